/*
 * Pairs a uuid with a goods number; the only constructor takes both, and the setters can replace
 * either later.
 */
package com.qualetix.shopapp.bean.upbean;

public class GoodsNoBean {
    private String uuid;
    private String goodsNo;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public GoodsNoBean(String uuid, String goodsNo) {
        this.uuid = uuid;
        this.goodsNo = goodsNo;
    }
}
