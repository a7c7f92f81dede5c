/*
 * Binds YouLikeGoodsBean items into recycler rows showing the name, retail price and thumbnail.
 * Row taps are reported by position to an optional listener. The listener sits in a field set by
 * setListener, so it may be set before or after binding, and taps before it is set are ignored.
 */
package com.qualetix.shopapp.ui.game.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

/**
 * 描述：猜你喜欢商品适配器
 */
public class PlayYouLoveGoodAdapter extends EasyRVAdapter<YouLikeGoodsBean> {
    /**
     * Null until setListener is called.
     */
    OnItemClickListener listener;

    public PlayYouLoveGoodAdapter(Context context, List<YouLikeGoodsBean> datas) {
        super(context, datas, R.layout.item_good_you_love);

    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, final int position, YouLikeGoodsBean item) {

        //商品名称
        viewHolder.setText(R.id.tv_shopName, item.getGoodsName());
        //价格
        viewHolder.setText(R.id.tv_price, item.getRetailPrice()+"");
        //图片
        ImageView mImageView = (ImageView) viewHolder.getView(R.id.iv_head);
        // The thumbnail's relative path is joined to the same server base used by the game list.
        ImageLoaderUtils.display(mContext, mImageView, "http://203.0.113.1:19090/ec-api" + item.getGoodsThumbnail());
        //点击事件
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured when the row was bound, and the listener looks
                    // up the item itself.
                    listener.toGo(position);
                }
            }
        });


    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen that owns the list to react to a tapped row.
     */
    public interface OnItemClickListener {
        void toGo(int position);
    }
}
