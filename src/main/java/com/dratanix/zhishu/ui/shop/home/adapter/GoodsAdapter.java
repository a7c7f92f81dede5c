package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * 右侧商品列表: picture, title, price and the struck-through original price.
 */
public class GoodsAdapter extends EasyLVAdapter<GoodsBean> {

    /**
     * The goods list is refilled when a category is chosen and only the category adapter is
     * notified, so this list follows it.
     */
    public GoodsAdapter(Context context, List<GoodsBean> list, CatograyAdapter catograyAdapter) {
        super(context, list, R.layout.item_goods);
        catograyAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(EasyLVHolder holder, int position, GoodsBean item) {
        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_icon), item.getIcon());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_price, "¥ " + item.getPrice());
        TextView tvOriginal = holder.getView(R.id.tv_original_price);
        tvOriginal.setText("¥ " + item.getOriginal_price());
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
