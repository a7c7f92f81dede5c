/*
 * Read-only details of one goods item: name, brief, thumbnail, gallery string, and retail and
 * original prices.
 */
package com.qualetix.shopapp.bean;

public class PlayGoodBean {
    private String goodsName;
    private String brief;
    private String goodsThumbnail;
    /**
     * A single string, not a list; any splitting into several images is left to callers.
     */
    private String gallery;
    private double retailPrice;
    private double originalPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getBrief() {
        return brief;
    }

    public String getGoodsThumbnail() {
        return goodsThumbnail;
    }

    public String getGallery() {
        return gallery;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
