/*
 * Parsed reply with a success flag, a message and a payload whose type T is chosen per call.
 * toString prints all three for logs.
 */
package com.galmevik.entity;

/**
 * 接口返回的统一格式 {success, msg, data}
 */
public class HttpResult<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{success=" + success + ", msg=" + msg + ", data=" + data + "}";
    }
}
