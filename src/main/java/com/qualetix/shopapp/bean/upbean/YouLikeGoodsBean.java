/*
 * Holds one recommended goods entry: ids, shop uuid, name, two prices, a weighting factor, brief
 * text, thumbnail, gallery, sales count, category and resolution. PlayYouLoveGoodAdapter reads
 * only the name, retailPrice and goodsThumbnail to fill a row, and every other field passes
 * through untouched. All values arrive and leave through the setters and getters, with no checks.
 */
package com.qualetix.shopapp.bean.upbean;

public class YouLikeGoodsBean {
    /**
     * An int, so it reads 0 until set.
     */
    private int goodsId;
    private String shopUuid;
    private String goodsNo;
    private String goodsName;
    private double originalPrice;//价格
    /**
     * The adapter shows this value, not originalPrice, as the row's price text.
     */
    private double retailPrice;//购买消耗积分

    private double discountFactor;//加权因子
    private String brief;//"盒",
    /**
     * Stored as a relative path; the adapter prefixes the server base URL before loading the
     * image.
     */
    private String goodsThumbnail;//"商品的缩略图",
    private String gallery     ;//画廊,json格式
    /**
     * Held as text, unlike the prices, so nothing here handles it as a number.
     */
    private String saleCount;//销量
    private String categoryNo;
    private String resolution;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getDiscountFactor() {
        return discountFactor;
    }

    public void setDiscountFactor(double discountFactor) {
        this.discountFactor = discountFactor;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getGoodsThumbnail() {
        return goodsThumbnail;
    }

    public void setGoodsThumbnail(String goodsThumbnail) {
        this.goodsThumbnail = goodsThumbnail;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
}
