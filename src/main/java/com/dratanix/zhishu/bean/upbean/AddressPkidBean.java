package com.dratanix.zhishu.bean.upbean;

/**
 * Names one address of the user (delete / set as default).
 */
public class AddressPkidBean {
    private String uuid;
    private String pkId;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }
}
