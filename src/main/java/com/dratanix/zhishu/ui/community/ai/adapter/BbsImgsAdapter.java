/*
 * Binds each picture of a post to an image view by joining a fixed server base address with the
 * item's relative imagePath, and turns taps into callbacks. A caller registers a
 * BbsImgsOnClickListener through setListener; until then, taps do nothing. The listener receives
 * only the position, so it must look up the picture in its own copy of the list.
 */
package com.dratanix.zhishu.ui.community.ai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CommunityListGson;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

/**
 * The pictures of one post as a horizontal strip; a tap reports the picture's position.
 */
public class BbsImgsAdapter extends EasyRVAdapter<CommunityListGson.DataBean.BbsInfoBean.BbsImagePathListBean> {
    /**
     * Package-visible and null until setListener runs. It is read at tap time, not at bind time,
     * so it may be set after the items are bound.
     */
    BbsImgsOnClickListener listener;

    public BbsImgsAdapter(Context context, List<CommunityListGson.DataBean.BbsInfoBean.BbsImagePathListBean> list) {
        super(context, list, R.layout.item_bbs_imgs);
    }

    @Override
    protected void onBindData(EasyRVHolder holder, final int position, CommunityListGson.DataBean.BbsInfoBean.BbsImagePathListBean item) {
        ImageView imageView = holder.getView(R.id.imageView);
        // imagePath is relative, so the base address is put in front of it; for example, a path of
        // img/a.jpg is loaded as the base address followed by img/a.jpg.
        ImageLoaderUtils.display(mContext, imageView, "http://203.0.113.1:8090/" + item.getImagePath());
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes taps harmless when no listener has been registered.
                if (listener != null) {
                    listener.toLook(position);
                }
            }
        });
    }

    public void setListener(BbsImgsOnClickListener listener) {
        this.listener = listener;
    }

    public interface BbsImgsOnClickListener {
        void toLook(int position);
    }
}
