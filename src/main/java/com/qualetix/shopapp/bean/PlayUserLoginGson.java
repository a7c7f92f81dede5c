/*
 * Reply holder for a login, carrying the user as a PlayBuyUserBean under data.user; getData() or
 * getUser() is null when those keys are missing.
 */
package com.qualetix.shopapp.bean;

import com.jaydenxiao.common.bean.PlayBuyUserBean;

public class PlayUserLoginGson {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PlayBuyUserBean user;

        public PlayBuyUserBean getUser() {
            return user;
        }
    }
}
