/*
 * Reply holding just a success flag and a server message, with no data.
 */
package com.dratanix.zhishu.bean;

public class CheckSmsGson {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
