package com.qualetix.shopapp.bean;

public class PlayMsgListGson {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
