/*
 * Holds four string values with plain getters and setters; nothing converts or validates them.
 */
package com.dratanix.zhishu.bean.upbean;

public class CartGoodNum {
    private String uuid, goodNo, modifiedType, amount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The pkId accessors read and write the goodNo field, and there is no separate pkId field. So
     * setPkId("A7") makes getPkId() return "A7".
     */
    public String getPkId() {
        return goodNo;
    }

    public void setPkId(String pkId) {
        this.goodNo = pkId;
    }

    public String getModifiedType() {
        return modifiedType;
    }

    public void setModifiedType(String modifiedType) {
        this.modifiedType = modifiedType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
