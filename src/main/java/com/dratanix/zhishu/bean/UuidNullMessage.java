/*
 * Immutable holder of one boolean flag, fixed at construction and read through isNull().
 */
package com.dratanix.zhishu.bean;

public class UuidNullMessage {
    private boolean isNull;

    public UuidNullMessage(boolean isNull) {
        this.isNull = isNull;
    }

    public boolean isNull() {
        return isNull;
    }
}
