/*
 * Fills the category ListView and gives the row at index selection a highlight: colored side line,
 * tinted background and a different text color. The other rows get white backgrounds and gray
 * text. The caller picks the row with setSelection and then has to refresh the list so convert
 * repaints the rows.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.PlayShopTypeGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * 播GO商城左侧的类目
 */
public class PlayGoodTypeAdapter extends EasyLVAdapter<PlayShopTypeGson.DataBean.TypeBean> {
    /**
     * Starts at 0, so the first category is highlighted before any selection.
     */
    int selection = 0;
    Context mContext;

    public PlayGoodTypeAdapter(Context context, List<PlayShopTypeGson.DataBean.TypeBean> datas) {
        super(context, datas, R.layout.shop_type_left_listview);
        mContext = context;
    }

    /**
     * Only stores the index. Rows change only when convert runs again, e.g. after
     * notifyDataSetChanged.
     */
    public void setSelection(int position) {
        selection = position;
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, PlayShopTypeGson.DataBean.TypeBean item) {
        ImageView iv = (ImageView) holder.getView(R.id.iv_icon);
        TextView leftLine = (TextView) holder.getView(R.id.left_line);
        LinearLayout father = (LinearLayout) holder.getView(R.id.father);
        TextView tvTypeName = (TextView) holder.getView(R.id.tv_type);
        tvTypeName.setText(item.getCategoryName());
        // Both branches set all three views so a recycled row does not keep an old highlight.
        if (position == selection) {
            leftLine.setBackgroundResource(R.color.monte_carlo);
            father.setBackgroundResource(R.color.monte_left_bg);
            tvTypeName.setTextColor(mContext.getResources().getColor(R.color.monte_left_text));
        } else {
            leftLine.setBackgroundResource(R.color.white);
            father.setBackgroundResource(R.color.white);
            tvTypeName.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }

    }


}
