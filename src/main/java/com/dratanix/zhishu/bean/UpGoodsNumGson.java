/*
 * Response holding a success flag, a message and, in data, one goods inventory amount. It has
 * getters only, so its fields are filled from outside the class.
 */
package com.dratanix.zhishu.bean;

public class UpGoodsNumGson {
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
        private int goodInventoryAmount;

        public int getGoodInventoryAmount() {
            return goodInventoryAmount;
        }
    }
}
