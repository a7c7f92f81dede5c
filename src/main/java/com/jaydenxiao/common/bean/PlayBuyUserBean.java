/*
 * Read-only user record with no setters. memberUuid is the id BaseActivity.loginUuid tries first.
 */
package com.jaydenxiao.common.bean;

/**
 * 玩购登录用户，存在"user"的"userInfo"里
 */
public class PlayBuyUserBean {
    private String memberUuid;
    private String nickName;
    private String avatar;

    public String getMemberUuid() {
        return memberUuid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
