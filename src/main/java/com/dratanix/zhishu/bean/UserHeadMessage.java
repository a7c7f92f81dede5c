/*
 * Immutable holder of one head icon string, fixed at construction.
 */
package com.dratanix.zhishu.bean;

public class UserHeadMessage {
    private String headIcon;

    public UserHeadMessage(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
