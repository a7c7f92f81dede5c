/*
 * Reply holder whose only payload field is data.payMoney, a double that is 0.0 when absent.
 */
package com.qualetix.shopapp.bean;

public class PlayOrdeDetailGson {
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
        private double payMoney;

        public double getPayMoney() {
            return payMoney;
        }
    }
}
