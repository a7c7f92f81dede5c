/*
 * Reply carrying one address as data, with a success flag and no message field. Its AddressBean is
 * a separate nested type, not the AddressBean used by AddressListGson.
 */
package com.dratanix.zhishu.bean;

public class DefAddressGson {
    private boolean success;
    private AddressBean data;

    public boolean isSuccess() {
        return success;
    }

    public AddressBean getData() {
        return data;
    }

    public static class AddressBean {
        private int id;
        private String receiver;
        private String mobile;
        /**
         * address and detailAddress are two separate strings, and either may be null.
         */
        private String address;
        private String detailAddress;

        public int getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }
}
