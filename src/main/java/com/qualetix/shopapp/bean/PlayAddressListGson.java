/*
 * Reply holder for the address list; its rows are PlayAddressBean, the same class that
 * PlayAddressManageActivity passes to the edit screen and sends back for updates.
 */
package com.qualetix.shopapp.bean;

import java.util.List;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;

public class PlayAddressListGson {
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
        private List<PlayAddressBean> rows;

        public List<PlayAddressBean> getRows() {
            return rows;
        }
    }
}
