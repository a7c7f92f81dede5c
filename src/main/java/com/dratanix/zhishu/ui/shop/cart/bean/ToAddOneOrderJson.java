/*
 * Wraps a list of cart goods. It starts empty, and setGoodList stores the given list as is, so
 * later changes the caller makes show through getGoodList.
 */
package com.dratanix.zhishu.ui.shop.cart.bean;

import com.dratanix.zhishu.bean.CartGoodsGson;

import java.util.ArrayList;
import java.util.List;

public class ToAddOneOrderJson {
    List<CartGoodsGson.DataBean.TheGoodBean> goodList;

    public ToAddOneOrderJson() {
        this.goodList = new ArrayList<>();
    }

    public List<CartGoodsGson.DataBean.TheGoodBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<CartGoodsGson.DataBean.TheGoodBean> goodList) {
        this.goodList = goodList;
    }
}
