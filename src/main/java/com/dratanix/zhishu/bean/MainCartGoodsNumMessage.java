/*
 * Immutable holder of one count, fixed at construction with no setter.
 */
package com.dratanix.zhishu.bean;

public class MainCartGoodsNumMessage {
    private int num;

    public MainCartGoodsNumMessage(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
