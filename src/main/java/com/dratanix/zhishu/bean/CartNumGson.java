/*
 * Reply whose data part holds the cart's item count and price total, plus a success flag and a
 * message.
 */
package com.dratanix.zhishu.bean;

public class CartNumGson {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cartGoodAmount;
        /**
         * Total price as a double; 0.0 when unset.
         */
        private double goodPrice;

        public int getCartGoodAmount() {
            return cartGoodAmount;
        }

        public double getGoodPrice() {
            return goodPrice;
        }
    }
}
