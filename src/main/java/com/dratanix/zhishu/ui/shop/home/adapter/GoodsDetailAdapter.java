/*
 * Binds goods into a RecyclerView using the item_goods layout that GoodsAdapter also uses. Only
 * the icon, title and price are filled in here; the original-price view is left as the layout
 * gives it.
 */
package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.bean.GoodsBean;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

/**
 * 商品的RecyclerView适配器: picture, title and price of each good.
 */
public class GoodsDetailAdapter extends EasyRVAdapter<GoodsBean> {

    public GoodsDetailAdapter(Context context, List<GoodsBean> list) {
        super(context, list, R.layout.item_goods);
    }

    @Override
    protected void onBindData(EasyRVHolder holder, int position, GoodsBean item) {
        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_icon), item.getIcon());
        holder.setText(R.id.tv_title, item.getTitle());
        // The price is a string and is shown unformatted after the "¥ " prefix.
        holder.setText(R.id.tv_price, "¥ " + item.getPrice());
    }
}
