/*
 * Fills one goods row of an order from a CartItemGoodBean: thumbnail, name, retail price after "¥
 * " and count after "X", so two items show "X2". PlayOrderAllFragment calls getView for each item
 * and adds the rows to a LinearLayout rather than a ListView.
 */
package com.qualetix.shopapp.ui.shop.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * 订单里的商品行：图片、名称、售价和数量。
 */
public class PlayGoodsToOrderAdapter extends EasyLVAdapter<CartItemGoodBean> {

    public PlayGoodsToOrderAdapter(Context context, List<CartItemGoodBean> list) {
        super(context, list, R.layout.item_order_info_list);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, CartItemGoodBean element) {
        ImageView image = holder.getView(R.id.item_chlid_image);
        holder.setText(R.id.item_chlid_name, element.getGoodsName());
        holder.setText(R.id.item_chlid_money, "¥ " + element.getGoodsRetailPrice());
        holder.setText(R.id.item_chlid_num, "X" + element.getGoodCount());
        // The thumbnail path is appended directly to the fixed server prefix, which ends without a
        // slash, so a path such as "/img/a.png" is needed to form a proper URL.
        ImageLoaderUtils.display(mContext, image, "http://203.0.113.10:19090/ec-api" + element.getGoodsThumbnail());
    }
}
