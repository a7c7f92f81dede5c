/*
 * Request body for changing the account mobile: the user's uuid, a mobile, the password and a
 * verifyCode, each set by its own setter.
 */
package com.dratanix.zhishu.bean.upbean;

public class UpUserPhoneBean {
    private String uuid;
    private String mobile;
    private String password;
    private String verifyCode;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
