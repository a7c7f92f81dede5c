/*
 * Reply to requesting an SMS code: data carries an authCode string alongside the success flag and
 * the message.
 */
package com.dratanix.zhishu.bean;

public class GetSmsGson {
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
        /**
         * Null until set, and getData itself is null when no data part was set.
         */
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
