/*
 * Immutable snapshot of one person: all five strings are set in the constructor and only read
 * afterwards, so a changed value needs a new instance.
 */
package com.dratanix.zhishu.bean;

/**
 * The person found by phone, handed (sticky) to the add-relation screen.
 */
public class RelationPerson {
    private String uuid;
    private String userName;
    private String sex;
    private String mobile;
    private String headIcon;

    /**
     * Arguments go in the order uuid, userName, sex, mobile, headIcon. All are Strings, so swapped
     * arguments still compile without any warning.
     */
    public RelationPerson(String uuid, String userName, String sex, String mobile, String headIcon) {
        this.uuid = uuid;
        this.userName = userName;
        this.sex = sex;
        this.mobile = mobile;
        this.headIcon = headIcon;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
