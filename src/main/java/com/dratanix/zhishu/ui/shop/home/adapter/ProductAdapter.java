package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;

import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;

import java.util.List;

/**
 * 商品列表: the rows of GoodsAdapter, following the category list.
 */
public class ProductAdapter extends GoodsAdapter {

    public ProductAdapter(Context context, List<GoodsBean> list, CatograyAdapter catograyAdapter) {
        super(context, list, catograyAdapter);
    }
}
