package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;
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
     * The category adapter is passed by the callers but nothing here needs it.
     */
    public GoodsAdapter(Context context, List<GoodsBean> list, CatograyAdapter catograyAdapter) {
        super(context, list, R.layout.item_goods);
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
