/*
 * Pair of a uuid and one order number, fixed at construction and with no setters.
 */
package com.qualetix.shopapp.bean.upbean;

public class UuidOrderidBean {
    private String uuid;
    private String orderNo;

    public UuidOrderidBean(String uuid, String orderNo) {
        this.uuid = uuid;
        this.orderNo = orderNo;
    }
}
