/*
 * Immutable holder of one real name, fixed at construction, with no setter.
 */
package com.dratanix.zhishu.bean;

public class UserNameMessage {
    private String realName;

    public UserNameMessage(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }
}
