/*
 * Request body for changing the password: the user's uuid, the new password and a verifyCode, each
 * a String set by its own setter.
 */
package com.dratanix.zhishu.bean.upbean;

public class ChangeUserPwdBean {
    private String uuid;
    private String password;
    private String verifyCode;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
