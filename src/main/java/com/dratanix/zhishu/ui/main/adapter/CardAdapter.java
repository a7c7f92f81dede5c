/*
 * Binds each home-page post to a card. The text goes into tv_content, the first picture is loaded
 * from the fixed server base address, and a tap starts BbsDetailsActivity with the post id as the
 * "pkid" extra.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

/**
 * Home page card gallery: one card per post with its first picture and text; a tap opens the post.
 */
public class CardAdapter extends EasyRVAdapter<HomeAllItemGson.DataBean.BbsListBean> {

    public CardAdapter(Context context, List<HomeAllItemGson.DataBean.BbsListBean> list) {
        super(context, list, R.layout.item_card);
    }

    @Override
    protected void onBindData(EasyRVHolder holder, int position, final HomeAllItemGson.DataBean.BbsListBean item) {
        holder.setText(R.id.tv_content, item.getBbsContent());
        ImageView imageView = holder.getView(R.id.iv_card);
        // Only the first picture is shown; any other pictures of the post are ignored on the card.
        if (item.getBbsImagePathList().size() > 0) {
            ImageLoaderUtils.display(mContext, imageView, "http://203.0.113.1:8090/" + item.getBbsImagePathList().get(0).getImagePath());
        } else {
            // Cards are recycled, so a post without pictures clears any image that an earlier post
            // left in this view.
            imageView.setImageDrawable(null);
        }
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BbsDetailsActivity.class);
                // Concatenating with an empty string sends the id as a String extra; for example,
                // id 42 becomes "42".
                intent.putExtra("pkid", "" + item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
