/*
 * Constructor-only holder; the ids list is stored by reference, so changing that list afterwards
 * changes what this object holds.
 */
package com.qualetix.shopapp.bean.upbean;

import java.util.List;

/**
 * 描述：修改购物车商品选中状态
 */
public class EditCartCheckBean {
    private int checked;
    private String uuid;
    private List<Integer> ids;

    public EditCartCheckBean(int checked, String uuid, List<Integer> ids) {
        this.checked = checked;
        this.uuid = uuid;
        this.ids = ids;
    }
}
