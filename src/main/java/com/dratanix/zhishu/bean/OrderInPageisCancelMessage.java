/*
 * Same shape as OrderInAllisCancelMessage: one isCancel flag fixed at construction.
 */
package com.dratanix.zhishu.bean;

public class OrderInPageisCancelMessage {
    private boolean isCancel;

    public OrderInPageisCancelMessage(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean isCancel() {
        return isCancel;
    }
}
