/*
 * Request body for applying to be a house owner. It carries the user's uuid and alias plus the
 * applicant's house number, mobile, name and ID card number, and the community number.
 */
package com.dratanix.zhishu.bean.upbean;

public class BeOwnerBean {
    private String uuid;
    private String alias;
    private String applyHouseNo;
    private String applyMobile;
    private String applyName;
    private String applyIdCard;
    /**
     * Same key that BindCommunityBean sends alongside the user's uuid.
     */
    private String communityNo;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setApplyHouseNo(String applyHouseNo) {
        this.applyHouseNo = applyHouseNo;
    }

    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyIdCard(String applyIdCard) {
        this.applyIdCard = applyIdCard;
    }

    public void setCommunityNo(String communityNo) {
        this.communityNo = communityNo;
    }
}
