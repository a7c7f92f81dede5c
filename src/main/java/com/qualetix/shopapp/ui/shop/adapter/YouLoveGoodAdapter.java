/*
 * Binds GoodYouLoveBean items to the item_good_you_love layout, showing title, price and image. It
 * handles no clicks.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.ui.shop.bean.GoodYouLoveBean;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class YouLoveGoodAdapter extends EasyRVAdapter<GoodYouLoveBean> {
    public YouLoveGoodAdapter(Context context, List<GoodYouLoveBean> datas) {
        super(context, datas, R.layout.item_good_you_love);
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, GoodYouLoveBean item) {
        viewHolder.setText(R.id.tv_shopName,item.getTitle());
        // Adding the price to an empty string turns the value into display text.
        viewHolder.setText(R.id.tv_price,""+item.getPrice());
        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        // The image URL is used as stored in the bean, with no server prefix added.
        ImageLoaderUtils.display(mContext, mImageView, item.getImageUrl());

    }


}
