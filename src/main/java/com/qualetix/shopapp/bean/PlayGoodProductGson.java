/*
 * Reply holder whose data is a list directly, not an object; each entry holds only a
 * specifications string, which is left unparsed here.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class PlayGoodProductGson {
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String specifications;

        public String getSpecifications() {
            return specifications;
        }
    }
}
