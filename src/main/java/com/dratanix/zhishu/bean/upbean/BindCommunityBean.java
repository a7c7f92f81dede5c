/*
 * Request body pairing the user's uuid with one communityNo, both set through setters only.
 */
package com.dratanix.zhishu.bean.upbean;

public class BindCommunityBean {
    private String uuid;
    private String communityNo;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCommunityNo(String communityNo) {
        this.communityNo = communityNo;
    }
}
