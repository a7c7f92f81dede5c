/*
 * Holds a user uuid and the order numbers, keeping the caller's list by reference.
 */
package com.qualetix.shopapp.bean.upbean;

import java.util.List;

/**
 * 描述：批量删除订单
 */
public class PlayDelOrderBean {
    private String uuid;
    private List<String> orderNos;

    public PlayDelOrderBean(String uuid, List<String> orderNos) {
        this.uuid = uuid;
        this.orderNos = orderNos;
    }
}
