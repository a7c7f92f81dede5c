/*
 * Fills one ListView row per comment reply on a post. The commenter's head icon is loaded from the
 * server by appending its relative path to a fixed host prefix. The name, reply text and time are
 * copied into text views unchanged.
 */
package com.dratanix.zhishu.ui.community.ai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.BbsInfoGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class BbsWordsAdapter extends EasyLVAdapter<BbsInfoGson.BbsDetailsBean.BbsCommentReplyListBean> {
    /**
     * Kept because ImageLoaderUtils.display needs a Context for every row it loads.
     */
    private Context mContext;

    public BbsWordsAdapter(Context mContext, List<BbsInfoGson.BbsDetailsBean.BbsCommentReplyListBean> mData) {
        super(mContext, mData, R.layout.item_bbs_words);
        this.mContext = mContext;
    }

    @Override
    public void convert(EasyLVHolder easyLVHolder, int i, BbsInfoGson.BbsDetailsBean.BbsCommentReplyListBean item) {
        ImageView imgHead = easyLVHolder.getView(R.id.iv_head);
        ImageLoaderUtils.display(mContext, imgHead, "http://203.0.113.1:8090/" + item.getCommentHeadIcon());
        easyLVHolder.setText(R.id.tv_name, item.getCommentRealName());
        easyLVHolder.setText(R.id.tv_words, item.getCommentReply());
        // The time is shown as the raw string from the bean, with no parsing or formatting.
        easyLVHolder.setText(R.id.tv_time, item.getGmtCommentTime());
    }
}
