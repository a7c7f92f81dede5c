package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;

import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;

import java.util.List;

/**
 * 商品列表 without a category list: the rows of GoodsAdapter.
 */
public class ProductAdapter extends GoodsAdapter {

    public ProductAdapter(Context context, List<GoodsBean> list) {
        super(context, list, null);
    }
}
