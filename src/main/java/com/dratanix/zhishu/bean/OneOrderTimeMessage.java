package com.dratanix.zhishu.bean;

/**
 * Creation time of the order about to be paid (sticky, for the pay screen).
 */
public class OneOrderTimeMessage {
    private String time;

    public OneOrderTimeMessage(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
