/*
 * Holds one footprint record: member, category and goods identifiers, goods name and picture,
 * audit fields and two prices. The field names match the keys of the JSON sample above the class.
 * Accessors only read or assign, with no checks or conversions.
 */
package com.qualetix.shopapp.bean;

/** {"categoryNo":"category18","footprintId":1,"goodsName":"商品111","goodsNo":"1","goodsPicUrl":"http://localhost/index.jpg","gmtCreate":"2018年01月24日"
 ,"gmtCreateBy":"user1","gmtModified":"2018年02月25日20:58:31","gmtModifiedBy":"user2","isDeleted":0,"memberUuid":"memberUuid5","originalPrice":1,"retailPrice":2} */
public class GoodHistoryBean {
    private int footprintId;
    /**
     * Links the record to a member by uuid string; the sample shows a text value, not a number.
     */
    private String memberUuid;
    private String categoryNo;
    private String goodsNo;
    private String goodsName;
    private String goodsPicUrl;
    /**
     * gmtCreate and gmtModified are Strings, so the formatted text from the sample is kept as it
     * is; no date parsing happens here, and sorting by these fields would compare text.
     */
    private String gmtCreate;
    private String gmtCreateBy;
    private String gmtModified;
    private String gmtModifiedBy;
    /**
     * An int flag; the sample has 0, and nothing in this class gives meaning to other values.
     */
    private int isDeleted;
    /**
     * Both prices are int, so only whole numbers fit; the sample has an original price of 1 and a
     * retail price of 2.
     */
    private int originalPrice;
    private int retailPrice;

    public int getFootprintId() {
        return footprintId;
    }

    public void setFootprintId(int footprintId) {
        this.footprintId = footprintId;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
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

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtCreateBy() {
        return gmtCreateBy;
    }

    public void setGmtCreateBy(String gmtCreateBy) {
        this.gmtCreateBy = gmtCreateBy;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getGmtModifiedBy() {
        return gmtModifiedBy;
    }

    public void setGmtModifiedBy(String gmtModifiedBy) {
        this.gmtModifiedBy = gmtModifiedBy;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }
}
