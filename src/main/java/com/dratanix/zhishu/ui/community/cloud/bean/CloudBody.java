/*
 * Immutable record of one locker parcel: name, time, num, sms and toPay. All are strings set once
 * by the constructor and exposed through getters only.
 */
package com.dratanix.zhishu.ui.community.cloud.bean;

/**
 * One parcel in a locker; toPay "-1" means a fee is still due.
 */
public class CloudBody {
    private String name;
    private String time;
    private String num;
    private String sms;
    /**
     * Compared as text, not parsed as a number.
     */
    private String toPay;

    public CloudBody(String name, String time, String num, String sms, String toPay) {
        this.name = name;
        this.time = time;
        this.num = num;
        this.sms = sms;
        this.toPay = toPay;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public String getSms() {
        return sms;
    }

    public String getToPay() {
        return toPay;
    }
}
