/*
 * Request naming one goods item by goodNo, along with the user's uuid.
 */
package com.dratanix.zhishu.bean.upbean;

public class GoodIdBean {
    private String uuid;
    private String goodNo;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }
}
