/*
 * Immutable boolean isCancel flag, fixed by the constructor; the class has no setter.
 */
package com.dratanix.zhishu.bean;

public class OrderInAllisCancelMessage {
    private boolean isCancel;

    public OrderInAllisCancelMessage(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean isCancel() {
        return isCancel;
    }
}
