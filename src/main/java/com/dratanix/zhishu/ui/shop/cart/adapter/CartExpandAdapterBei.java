/*
 * Binds a list of CartInfo.DataBean entries to cart_list_child_item rows. Because convert fills in
 * nothing, each row shows its layout as inflated, with no item data.
 */
package com.dratanix.zhishu.ui.shop.cart.adapter;

import android.content.Context;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.cart.bean.CartInfo;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class CartExpandAdapterBei extends EasyLVAdapter<CartInfo.DataBean> {
    public CartExpandAdapterBei(Context context, List<CartInfo.DataBean> datas) {
        super(context, datas, R.layout.cart_list_child_item);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, final CartInfo.DataBean item) {
    }
}
