/*
 * Read-only profile that MySP.getUserBean parses with Gson from the stored userInfo JSON; fields
 * with no matching key stay null. MySP.checkUuid and BaseActivity.loginUuid treat a null or empty
 * uuid as no logged-in user.
 */
package com.jaydenxiao.common.bean;

/**
 * 智数登录用户，存在"user"的"userInfo"里
 */
public class ZhiShuUser {
    private String uuid;
    private String mobile;
    private String realName;
    private String headIcon;
    private String sex;
    private String birth;
    private String address;
    private String communityNo;

    public String getUuid() {
        return uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getCommunityNo() {
        return communityNo;
    }
}
