/*
 * Request choosing how to pay an order: the user's uuid, the order's bolCode and a payType string.
 */
package com.dratanix.zhishu.bean.upbean;

public class PayTypeBean {
    private String uuid;
    private String bolCode;
    private String payType;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBolCode(String bolCode) {
        this.bolCode = bolCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
