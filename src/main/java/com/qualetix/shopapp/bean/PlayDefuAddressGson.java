/*
 * Reply holder for one address under data.address; unlike most holders here it has no message
 * field, only the success flag and the address.
 */
package com.qualetix.shopapp.bean;

import com.qualetix.shopapp.bean.upbean.PlayAddressBean;

public class PlayDefuAddressGson {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PlayAddressBean address;

        public PlayAddressBean getAddress() {
            return address;
        }
    }
}
