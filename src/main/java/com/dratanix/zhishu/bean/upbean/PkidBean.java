/*
 * Pairs a user's uuid with a pkId. Unlike most request beans here it also has getters, so code can
 * read both values back.
 */
package com.dratanix.zhishu.bean.upbean;

public class PkidBean {
    private String uuid;
    private String pkId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}
