/*
 * Wraps a list of CartItemGoodBean shaped like the array in the class comment.
 */
package com.qualetix.shopapp.bean;

import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;

import java.util.ArrayList;
import java.util.List;

public class PlayGoodToOrderJson {
    /**
     * [{"goodsNo":"KT180330003","goodsBar":"wddf","shopMargin":0,"marketPrice":1,
     * "goodsName":"良品铺子魔芋丝香辣味麻辣味30gX10袋","goodsPrice":0,"quantity":1,"goodPicUrlList":null,"goodStandardList":null,"goodAttrList":null}]
     */

    List<CartItemGoodBean> goodList=new ArrayList<>();

    /**
     * The list starts as an empty ArrayList, so this returns non-null until setGoodList stores
     * null.
     */
    public List<CartItemGoodBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<CartItemGoodBean> goodList) {
        this.goodList = goodList;
    }
}
