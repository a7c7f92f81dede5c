/*
 * Reply with only a success flag and a message; Gson ignores any other JSON keys.
 */
package com.qualetix.shopapp.bean;

public class CartNumUpGson {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
