/*
 * Reply holder for one goods item's details, nested as a PlayGoodBean under data.goodsDO.
 */
package com.qualetix.shopapp.bean;

public class PlayGoodInfoGson {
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
        /**
         * Null when the reply has no goodsDO key.
         */
        private PlayGoodBean goodsDO;

        public PlayGoodBean getGoodsDO() {
            return goodsDO;
        }
    }
}
