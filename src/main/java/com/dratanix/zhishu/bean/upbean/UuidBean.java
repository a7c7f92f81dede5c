package com.dratanix.zhishu.bean.upbean;

/**
 * Request carrying only the user's uuid, fixed by the constructor.
 */
public class UuidBean {
    private String uuid;

    public UuidBean(String uuid) {
        this.uuid = uuid;
    }
}
