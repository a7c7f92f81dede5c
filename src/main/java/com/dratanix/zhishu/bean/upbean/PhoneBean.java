/*
 * Request carrying only a phone number, fixed by the constructor.
 */
package com.dratanix.zhishu.bean.upbean;

public class PhoneBean {
    private String phone;

    public PhoneBean(String phone) {
        this.phone = phone;
    }
}
