/*
 * Immutable holder of an order number string, set once in the constructor.
 */
package com.dratanix.zhishu.bean;

public class OneOrderMessage {
    private String orderNo;

    public OneOrderMessage(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
