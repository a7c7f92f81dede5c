/*
 * Carries two independent flags, isDel and isCancel. The constructor sets both together and
 * setters can change them later. Both may be true at once because nothing checks them against each
 * other.
 */
package com.dratanix.zhishu.bean;

public class OrderDelOrCancelMessage {
    boolean isDel = false, isCancel = false;

    public OrderDelOrCancelMessage(boolean isDel, boolean isCancel) {
        this.isDel = isDel;
        this.isCancel = isCancel;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {

        isCancel = cancel;
    }
}
