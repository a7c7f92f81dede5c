/*
 * Same shape as OrderInAllIsDelMessage: one isDel flag set at construction.
 */
package com.dratanix.zhishu.bean;

public class OrderInPageIsDelMessage {
    private boolean isDel;

    public OrderInPageIsDelMessage(boolean isDel) {
        this.isDel = isDel;
    }

    public boolean isDel() {
        return isDel;
    }
}
