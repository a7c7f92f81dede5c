/*
 * Holds a phone and password pair that only the constructor sets; no method of this class reads
 * them.
 */
package com.dratanix.zhishu.ui.user.bean;

public class UserLogin {
    private String phone;
    private String password;

    public UserLogin(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
