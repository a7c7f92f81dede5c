/*
 * Fills the left category list with each category's kind text. Only the row whose position equals
 * selection gets the bordered background and black text; every other row gets an empty background
 * and gray text.
 */
package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.home.bean.CatograyBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * 左侧分类列表, the selected row highlighted like GoodTypeAdapterBeiFen's.
 */
public class CatograyAdapter extends EasyLVAdapter<CatograyBean> {
    /**
     * Index of the highlighted row; 0 by default, so the first category starts selected.
     */
    int selection = 0;

    public CatograyAdapter(Context context, List<CatograyBean> list) {
        super(context, list, R.layout.shopcart_left_listview);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, CatograyBean item) {
        TextView tvCatogray = holder.getView(R.id.tv_catogray);
        tvCatogray.setText(item.getKind());
        // Both branches set background and color, because a recycled row may still carry the
        // highlight from an earlier position.
        if (position == selection) {
            tvCatogray.setBackgroundResource(R.drawable.rec_red_left_stroke);
            tvCatogray.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            tvCatogray.setBackgroundResource(R.drawable.empty);
            tvCatogray.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Only stores the index; rows update when they are next bound.
     */
    public void setSelection(int selection) {
        this.selection = selection;
    }
}
