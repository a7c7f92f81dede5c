/*
 * Setter-only holder; flag, id and member uuid have no getters, and flag stays 0 until setFlag is
 * called.
 */
package com.qualetix.shopapp.bean.upbean;

/**
 * 描述：修改购物车商品数量，flag 1加 -1减
 */
public class UpCartGoodNumBean {
    private int flag;
    private String id;
    private String memberUuid;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }
}
