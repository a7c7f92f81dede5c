/*
 * One category for the left list: its kind text, which CatograyAdapter shows, a count and the
 * goods filed under it. Plain getters and setters with no checks; every field may stay null or 0
 * until set.
 */
package com.dratanix.zhishu.ui.shop.home.bean;

import java.util.List;

public class CatograyBean {
    private String kind;
    private int count;
    private List<GoodsBean> list;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
