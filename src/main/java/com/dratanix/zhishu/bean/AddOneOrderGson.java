/*
 * Reply to creating an order: a success flag, a server message, and a data part with the order
 * code and the amount to pay.
 */
package com.dratanix.zhishu.bean;

public class AddOneOrderGson {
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
        private String bolCode;
        /**
         * Amount as a double; it stays 0.0 when unset.
         */
        private double payMoney;

        public String getBolCode() {
            return bolCode;
        }

        public double getPayMoney() {
            return payMoney;
        }
    }
}
