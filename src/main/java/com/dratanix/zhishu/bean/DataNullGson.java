package com.dratanix.zhishu.bean;

/**
 * Response with no payload: only success and message are read.
 */
public class DataNullGson {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
