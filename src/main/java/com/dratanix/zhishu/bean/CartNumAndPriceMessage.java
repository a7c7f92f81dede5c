package com.dratanix.zhishu.bean;

/**
 * One unit added (type 1) or removed (type -1) from the cart, with its price.
 */
public class CartNumAndPriceMessage {
    private double money;
    private int type;

    public CartNumAndPriceMessage(double money, int type) {
        this.money = money;
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }
}
