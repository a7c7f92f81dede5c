/*
 * Renders each forum post as a ListView row. The row shows the text fields, a head icon fetched
 * from the server and, only when the post has images, a horizontal SpeedRecyclerView backed by a
 * BbsImgsAdapter. Tapping the row or any image opens BbsDetailsActivity with the post id passed as
 * the "pkid" string extra. The mAdapter field is reassigned on every bind of a post with images,
 * so it refers only to the most recently bound image strip.
 */
package com.dratanix.zhishu.ui.community.ai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CommunityListGson;
import com.dratanix.zhishu.ui.community.ai.activity.BbsDetailsActivity;
import com.view.jameson.library.SpeedRecyclerView;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class CommunityListAdapter extends EasyLVAdapter<CommunityListGson.DataBean.BbsInfoBean> {
    Context context;

    public CommunityListAdapter(Context mContext, List<CommunityListGson.DataBean.BbsInfoBean> mData) {
        super(mContext, mData, R.layout.item_bbs_info);
        this.context = mContext;
    }

    @Override
    public void convert(EasyLVHolder easyLVHolder, int i, final CommunityListGson.DataBean.BbsInfoBean item) {
        easyLVHolder.setText(R.id.tv_content, item.getBbsContent());
        easyLVHolder.setText(R.id.tv_name, item.getRealName());
        easyLVHolder.setText(R.id.tv_time, item.getGmtCreate());

        SpeedRecyclerView mRecyclerView = easyLVHolder.getView(R.id.recyclerView);
        ImageView imgHead = easyLVHolder.getView(R.id.iv_head);
        LinearLayout llFather = easyLVHolder.getView(R.id.ll_father);
        ImageLoaderUtils.display(mContext, imgHead, "http://203.0.113.1:8090/" + item.getHeadIcon());

        // Rows are recycled, so visibility is set in both branches; otherwise a reused row could
        // keep the previous post's strip shown or hidden. The image list must be non-null, since
        // size() is called on it.
        if (item.getBbsImagePathList().size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are attached on every bind, so a recycled strip
            // never shows another post's images.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new BbsImgsAdapter(context, item.getBbsImagePathList());
            mRecyclerView.setAdapter(mAdapter);

            // The tapped position is ignored: any image opens the same post details as a tap on
            // the row.
            mAdapter.setListener(new BbsImgsAdapter.BbsImgsOnClickListener() {
                @Override
                public void toLook(int position) {
                    // The numeric id is turned into a string by concatenation, e.g. id 42 becomes
                    // "42".
                    toPage("" + item.getId());
                }
            });
        }


        llFather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPage("" + item.getId());
            }
        });

    }

    BbsImgsAdapter mAdapter;

    /**
     * Starts the detail screen from the Context given to the constructor, passing the id under the
     * key "pkid".
     */
    private void toPage(String pkid) {
        Intent intent = new Intent(context, BbsDetailsActivity.class);
        intent.putExtra("pkid", pkid);
        context.startActivity(intent);
    }
}
