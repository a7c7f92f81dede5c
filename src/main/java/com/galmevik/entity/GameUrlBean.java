/*
 * Holds one game url. It has no setter, so the value comes from deserialization.
 */
package com.galmevik.entity;

/**
 * 游戏地址（粘性EventBus消息）
 */
public class GameUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
