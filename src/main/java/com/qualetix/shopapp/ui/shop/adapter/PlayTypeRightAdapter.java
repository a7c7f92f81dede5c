/*
 * Shows categories in a RecyclerView as title plus picture, and reports a tapped row's position to
 * an OnItemClickListener set through setListener. The picture path is relative and is added to a
 * fixed server prefix before loading.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.PlayShopTypeGson;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class PlayTypeRightAdapter extends EasyRVAdapter<PlayShopTypeGson.DataBean.TypeBean> {

    /**
     * Null until setListener is called, and taps before then do nothing.
     */
    OnItemClickListener listener;

    public PlayTypeRightAdapter(Context context, List<PlayShopTypeGson.DataBean.TypeBean> datas) {
        super(context, datas, R.layout.item_play_type_right);
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, final int position, PlayShopTypeGson.DataBean.TypeBean item) {
        // Adding the name to an empty string makes a null name show as null.
        viewHolder.setText(R.id.tv_title, "" + item.getCategoryName());
        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.10:19090/ec-api" + item.getPicUrl());
        // The position is captured when the row is bound, and binding again replaces the listener,
        // so the reported index is that of the currently bound row.
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toGo(position);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void toGo(int position);
    }
}
