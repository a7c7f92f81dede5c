/*
 * Fills a ListView of collected goods using the item_good_history row layout. For each item it
 * sets the retail price, the original price and the name, and loads the picture from the server
 * base path plus the item's picUrl. Tapping the front area opens PlayBuyGoodInfoActivity with the
 * item's goods number.
 */
package com.qualetix.shopapp.ui.mine.apapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.GoodCollectListGson;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class MyCollectionAdapter extends EasyLVAdapter<GoodCollectListGson.DataBean.GoodCollectBean> {

    Context context;

    public MyCollectionAdapter(Context context, List<GoodCollectListGson.DataBean.GoodCollectBean> datas) {
        super(context, datas, R.layout.item_good_history);
        this.context = context;
    }

    @Override
    public void convert(EasyLVHolder holder, int position, GoodCollectListGson.DataBean.GoodCollectBean item) {
        // Prices and the name are prefixed with "" so that non-String values become text and a
        // null name shows as "null" instead of failing.
        holder.setText(R.id.tv_realPrice, "" + item.getRetailPrice());
        holder.setText(R.id.tv_norPrice, "" + item.getOriginalPrice());
        holder.setText(R.id.item_chlid_name, "" + item.getName());
        ImageView mImageView = holder.getView(R.id.item_chlid_image);
        // The item's picture path is relative and is appended to a fixed server base address.
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.10:19090/ec-api" + item.getPicUrl());
        // A new listener is set on each bind, so a recycled row always opens the item currently
        // bound to it.
        holder.getView(R.id.id_front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, PlayBuyGoodInfoActivity.class);
                intent.putExtra("goodsNo",item.getNo());
                context.startActivity(intent);
            }
        });

    }


}
