/*
 * Reply holder for a set of payment-signing strings under data: partner id, prepay id, nonce,
 * timestamp and signature.
 */
package com.qualetix.shopapp.bean;

public class WXPayGson {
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
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Stays a string, so it is passed along as received, with no numeric parsing.
         */
        private String timestamp;
        /**
         * This holder does not compute or check the signature; it only returns it.
         */
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
