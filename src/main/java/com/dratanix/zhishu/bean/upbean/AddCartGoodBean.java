/*
 * Holds the three string values uuid, goodNo and amount, with no checks on any of them.
 */
package com.dratanix.zhishu.bean.upbean;

public class AddCartGoodBean {
    /**
     * amount starts as "1", so an instance whose setAmount is never called reports "1" rather than
     * null.
     */
    private String uuid, goodNo,amount="1";

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
