/*
 * Binds forum posts into a RecyclerView item on the second-hand layout. The post content fills the
 * shop-name view and the publish price fills the price view. The head image shows the first
 * picture of the post, loaded from a fixed server base. Each holder is filled from the list entry
 * at its position.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class GameGoodAdapter extends EasyRVAdapter<HomeAllItemGson.DataBean.BbsListBean> {

    public GameGoodAdapter(Context context, List<HomeAllItemGson.DataBean.BbsListBean> list) {
        super(context, list, R.layout.item_second_hand);
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, HomeAllItemGson.DataBean.BbsListBean item) {
        viewHolder.setText(R.id.tv_shopName, item.getBbsContent());
        viewHolder.setText(R.id.tv_price,item.getPublishPrice());
        ImageView mImageView = (ImageView) viewHolder.getView(R.id.iv_head);
        // Only the first image is shown; a post without images shows none. The base ends in a
        // slash, so paths are relative.
        if (mList.get(position).getBbsImagePathList().size() > 0) {
            ImageLoaderUtils.display(mContext,mImageView, "http://203.0.113.1:8090/"+mList.get(position).getBbsImagePathList().get(0).getImagePath());
        } else {
            // Holders are reused, so clearing the drawable keeps a recycled item from still
            // showing the picture of an earlier post.
            mImageView.setImageDrawable(null);
        }

    }
}
