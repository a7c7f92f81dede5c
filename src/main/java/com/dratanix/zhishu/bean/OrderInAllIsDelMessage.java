/*
 * Immutable boolean isDel flag, set once in the constructor and never changed.
 */
package com.dratanix.zhishu.bean;

public class OrderInAllIsDelMessage {
    private boolean isDel;

    public OrderInAllIsDelMessage(boolean isDel) {
        this.isDel = isDel;
    }

    public boolean isDel() {
        return isDel;
    }
}
