/*
 * Request body for updating the user's profile: real name, sex, birth, address, ID card number and
 * head icon, keyed by the user's uuid.
 */
package com.dratanix.zhishu.bean.upbean;

public class UpUserBean {
    private String uuid;
    private String realName;
    private String sex;
    /**
     * Kept as a plain string; this class enforces no date format.
     */
    private String birth;
    private String address;
    private String idCard;
    private String headIcon;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }
}
