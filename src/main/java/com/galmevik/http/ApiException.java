/*
 * Unchecked exception whose message ProgressSubscriberBase.onError shows to the user unchanged;
 * other errors get a generic network text.
 */
package com.galmevik.http;

/**
 * 接口返回失败时抛出
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }

    /** 110: 返回的数据为空 */
    public ApiException(int code) {
        super(code == 110 ? "数据为空" : "错误码 " + code);
    }
}
