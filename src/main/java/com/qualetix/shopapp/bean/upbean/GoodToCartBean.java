/*
 * Carries one add-to-cart request: the goods number, the chosen attribute text, the quantity and
 * the member uuid. Each field is filled through its setter, and none is checked.
 */
package com.qualetix.shopapp.bean.upbean;

/**
 * 描述：添加到购物车
 */
public class GoodToCartBean {

    private String goodsAttribute;

    /**
     * Starts at 0, so an instance whose setter is never called carries a zero quantity.
     */
    private int goodsCount = 0;

    private String goodsNo;


    private String memberUuid;


    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public void setGoodsAttribute(String goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }
}
