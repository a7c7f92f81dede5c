/*
 * Immutable holder of one int count, set once by the constructor.
 */
package com.dratanix.zhishu.bean;

public class SellGoodNumMessage {
    private int num;

    public SellGoodNumMessage(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
