/*
 * Binds forum posts into the housekeeping list layout. Each row shows the first post picture in
 * the logo view, the post content as the title and the creation time in the body view. convert
 * looks the views up through the holder of the row being bound.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class HousekeepingAdapter extends EasyLVAdapter<HomeAllItemGson.DataBean.BbsListBean> {

    public HousekeepingAdapter(Context context, List<HomeAllItemGson.DataBean.BbsListBean> mList) {
        super(context, mList, R.layout.item_house_keeping);
    }

    @Bind(R.id.news_logo)
    ImageView newsLogo;
    @Bind(R.id.news_title)
    TextView newsTitle;
    @Bind(R.id.news_body)
    TextView newsBody;
    @Bind(R.id.news_time)
    TextView newsTime;

    @Override
    public void convert(EasyLVHolder viewHolder, int position, HomeAllItemGson.DataBean.BbsListBean item) {
        // This local shadows the newsLogo field and comes from the holder, so it always refers to
        // the row being bound.
        ImageView newsLogo = (ImageView) viewHolder.getView(R.id.news_logo);
        // Only the first image is shown; a post without images shows none.
        if (item.getBbsImagePathList().size() > 0) {
            ImageLoaderUtils.display(mContext, newsLogo, "http://203.0.113.1:8090/"+item.getBbsImagePathList().get(0).getImagePath());
        } else {
            // Rows are reused, so clearing the image stops a post without pictures from showing a
            // picture left by an earlier row.
            newsLogo.setImageDrawable(null);
        }

        viewHolder.setText(R.id.news_title,item.getBbsContent());

        // The body view gets the creation time, not text from the post.
        viewHolder.setText(R.id.news_body,item.getGmtCreate());
    }
}
