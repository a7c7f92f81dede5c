package com.dratanix.zhishu.ui.shop.cart.bean;

/**
 * Row type of the unused CartExpandAdapterBei; no field is read.
 */
public class CartInfo {

    public static class DataBean {
    }
}
