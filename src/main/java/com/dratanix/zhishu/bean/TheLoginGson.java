/*
 * Login reply: data is typed as ZhiShuUser from com.jaydenxiao.common, so the user fields live in
 * that class, beside the success flag and message.
 */
package com.dratanix.zhishu.bean;

import com.jaydenxiao.common.bean.ZhiShuUser;

public class TheLoginGson {
    private boolean success;
    private String message;
    private ZhiShuUser data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ZhiShuUser getData() {
        return data;
    }
}
