/*
 * Passes the context and category list straight to GoodTypeAdapterBeiFen and overrides nothing, so
 * all behavior is that class's.
 */
package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;

import com.dratanix.zhishu.bean.GoodTypeGson;

import java.util.List;

/**
 * 商品分类列表: the category list kept in GoodTypeAdapterBeiFen.
 */
public class GoodTypeAdapter extends GoodTypeAdapterBeiFen {

    public GoodTypeAdapter(Context context, List<GoodTypeGson.TypeBean> datas) {
        super(context, datas);
    }
}
