/*
 * Request body pairing a phone with a verifyCode, both fixed by the constructor.
 */
package com.dratanix.zhishu.bean.upbean;

public class CheckSmsBean {
    private String phone;
    private String verifyCode;

    public CheckSmsBean(String phone, String verifyCode) {
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}
