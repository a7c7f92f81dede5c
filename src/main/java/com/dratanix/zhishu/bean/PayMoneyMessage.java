package com.dratanix.zhishu.bean;

/**
 * Amount text of the order about to be paid, e.g. "¥ 12.5" (sticky, for the pay screen).
 */
public class PayMoneyMessage {
    private String money;

    public PayMoneyMessage(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
