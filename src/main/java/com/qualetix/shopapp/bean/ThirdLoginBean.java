/*
 * Outgoing description of an external account login, filled through setters; it has no getters, so
 * only reflection reads its fields.
 */
package com.qualetix.shopapp.bean;

public class ThirdLoginBean {
    private String openId;
    private String unionid;
    private String nickName;
    private String headUrl;
    /**
     * Sex is a String here, while UpUserBean and the profile reply use an int.
     */
    private String sex;
    private String loginType;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
