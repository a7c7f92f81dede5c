/*
 * Binds each image entry of a post to a ListView row by loading its picture into an ImageView,
 * using the entry's relative path appended to a fixed server prefix.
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

public class BbsImgAdapter extends EasyLVAdapter<BbsInfoGson.BbsDetailsBean.BbsImagePathListBean> {
    private Context mContext;
    public BbsImgAdapter(Context mContext, List<BbsInfoGson.BbsDetailsBean.BbsImagePathListBean> mData) {
        super(mContext, mData,R.layout.item_bbs_img);
        this.mContext=mContext;
    }

    @Override
    public void convert(EasyLVHolder easyLVHolder, int i, BbsInfoGson.BbsDetailsBean.BbsImagePathListBean item) {
        ImageView mImageView= easyLVHolder.getView(R.id.imageView);
        // The image path is concatenated unchanged after the host prefix, so a null path becomes
        // the text "null" in the URL.
        ImageLoaderUtils.display(mContext,mImageView,"http://203.0.113.1:8090/"+item.getImagePath());
    }
}
