/*
 * Response with a success flag, a message and a data payload typed as WXPayGson.DataBean, so this
 * response and WXPayGson share one payload shape.
 */
package com.dratanix.zhishu.bean;

import com.qualetix.shopapp.bean.WXPayGson;

public class WxPayTypeGson {
    private boolean success;
    private String message;
    private WXPayGson.DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public WXPayGson.DataBean getData() {
        return data;
    }
}
