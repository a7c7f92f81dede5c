/*
 * Query for a goods list, filled through setters only and with no getters; flag and offset stay 0
 * and the strings stay null until set.
 */
package com.qualetix.shopapp.bean;

public class PlayGetGoodsbean {
    private String categoryNo;
    private String orderBy;
    private int flag;
    private int offset;

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
