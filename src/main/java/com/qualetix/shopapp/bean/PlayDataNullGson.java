/*
 * Used by PlayAddressManageActivity for delete, set-default and update replies, where only the
 * success flag and the message are read.
 */
package com.qualetix.shopapp.bean;

/**
 * 玩购接口的通用返回 {"success":true,"msg":"...","data":...}
 * 调用处用getMessage()读提示，和其它玩购返回一样取msg字段
 */
public class PlayDataNullGson {
    private boolean success;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
