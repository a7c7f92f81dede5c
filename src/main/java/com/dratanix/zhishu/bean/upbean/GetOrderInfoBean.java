/*
 * Request naming one order by its bolCode, together with the user's uuid.
 */
package com.dratanix.zhishu.bean.upbean;

public class GetOrderInfoBean {
    private String uuid;
    private String bolCode;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBolCode(String bolCode) {
        this.bolCode = bolCode;
    }
}
