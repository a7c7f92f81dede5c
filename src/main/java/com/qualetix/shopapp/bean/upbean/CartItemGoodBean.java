/*
 * Holds one goods line of an order: identifiers, quantity, spec text, thumbnail path, name and two
 * prices, with plain getters and setters and no checks. PlayAddOrderBean keeps a list of these as
 * the lines of one order request, so each instance is one entry in that list.
 */
package com.qualetix.shopapp.bean.upbean;

public class CartItemGoodBean {
    private String discountNo;

    /**
     * Starts at 0 until set, and nothing here rejects zero or negative counts.
     */
    private int goodCount;

    private String goodsNo;

    private String specifications;

    private String goodsThumbnail;

    /**
     * Both prices stay as the strings they were given, so any parsing or formatting happens in the
     * caller.
     */
    private String goodsPrice;

    private String goodsRetailPrice;

    private String goodsName;

    public String getDiscountNo() {
        return discountNo;
    }

    public void setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getGoodsThumbnail() {
        return goodsThumbnail;
    }

    public void setGoodsThumbnail(String goodsThumbnail) {
        this.goodsThumbnail = goodsThumbnail;
    }


    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsRetailPrice() {
        return goodsRetailPrice;
    }

    public void setGoodsRetailPrice(String goodsRetailPrice) {
        this.goodsRetailPrice = goodsRetailPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
