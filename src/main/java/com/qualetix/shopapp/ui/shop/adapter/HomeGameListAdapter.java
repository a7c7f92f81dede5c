/*
 * Binds each GoodYouLoveBean in a RecyclerView list to the item_home_game layout and shows only
 * the item's image; it sets no text and handles no clicks.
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

public class HomeGameListAdapter extends EasyRVAdapter<GoodYouLoveBean> {
    public HomeGameListAdapter(Context context, List<GoodYouLoveBean> datas) {
        super(context, datas, R.layout.item_home_game);
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, GoodYouLoveBean item) {
        // The bean's image URL goes to the loader unchanged, while most adapters here first add a
        // server prefix to a relative path.
        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.display(mContext, mImageView, item.getImageUrl());

    }

}
