/*
 * Passes the context and goods list straight to ListGoodAdapter and overrides nothing, so the rows
 * are drawn entirely by that class.
 */
package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;

import com.dratanix.zhishu.bean.GoodsListGson;
import com.dratanix.zhishu.ui.shop.good.adapter.ListGoodAdapter;

import java.util.List;

/**
 * 分类下的商品列表: the goods rows of ListGoodAdapter.
 */
public class GoodsListAdapter extends ListGoodAdapter {

    public GoodsListAdapter(Context context, List<GoodsListGson.DataBean.GoodBean> datas) {
        super(context, datas);
    }
}
