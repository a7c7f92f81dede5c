/*
 * Shows the goods of a category in the item_good_you_love layout with name, price and thumbnail,
 * and passes a tapped row's position to an OnItemClickListener. The listener is attached later
 * through setListener and maps the position to a good itself.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.GetGoodsGson;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class TypeListGoodsAdapter extends EasyRVAdapter<GetGoodsGson.DataBean.GoodsBean> {

    /**
     * Null until setListener is called, and taps before then are ignored.
     */
    OnItemClickListener listener;

    public TypeListGoodsAdapter(Context context, List<GetGoodsGson.DataBean.GoodsBean> datas) {
        super(context, datas, R.layout.item_good_you_love);
    }


    @Override
    protected void onBindData(final EasyRVHolder viewHolder, final int position, GetGoodsGson.DataBean.GoodsBean item) {
        viewHolder.setText(R.id.tv_shopName, item.getGoodsName());
        // Adding the price to an empty string makes it text.
        viewHolder.setText(R.id.tv_price, "" + item.getRetailPrice());

        ImageView mImageView = viewHolder.getView(R.id.iv_head);
        // The relative thumbnail path is added to a fixed server prefix.
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.10:19090/ec-api" + item.getGoodsThumbnail());

        // Setting the listener again on each bind keeps the reported position in step with the
        // recycled row's current item.
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toInfo(position);
            }
        });

    }
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void toInfo(int position);
    }


}
