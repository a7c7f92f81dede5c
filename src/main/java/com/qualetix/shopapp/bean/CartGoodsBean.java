package com.qualetix.shopapp.bean;

public class CartGoodsBean {
    private int id;
    private String goodsNo;
    private String goodsName;
    private String goodsThumbnail;
    private String goodsAttribute;
    private double goodsPrice;
    private double goodsRetailPrice;
    private int goodsCount;
    /**
     * checked is an int, so Gson expects a JSON number here, not true or false.
     */
    private int checked;

    public int getId() {
        return id;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbnail() {
        return goodsThumbnail;
    }

    public String getGoodsAttribute() {
        return goodsAttribute;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsRetailPrice() {
        return goodsRetailPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getChecked() {
        return checked;
    }
}
