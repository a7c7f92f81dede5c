/*
 * Renders the shop's category column: each row shows a name and an icon, and the row whose index
 * equals selection gets a colored left line and the click icon. setSelection only stores the
 * index, so the highlight moves only when rows are rebound through convert.
 */
package com.dratanix.zhishu.ui.shop.good.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.GoodTypeGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class TypeGoodAdapter extends EasyLVAdapter<GoodTypeGson.TypeBean> {

    Context mContext;
    public TypeGoodAdapter(Context context, List<GoodTypeGson.TypeBean> datas) {
        super(context, datas, R.layout.shopcart_type_listview);
        mContext=context;
    }

    int selection=0;

    public void setSelection(int selection) {
        this.selection = selection;
    }

    @Override
    public void convert(EasyLVHolder holder, int position, GoodTypeGson.TypeBean typeBean) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView leftLine = holder.getView(R.id.left_line);
        LinearLayout father = holder.getView(R.id.father);
        // Both branches below load an icon again after this one, so the branch decides the final
        // image.
        ImageLoaderUtils.display(mContext, ivIcon, "http://203.0.113.1:8090/" + typeBean.getIconDefaultPath());
        TextView tv_catogray = holder.getView(R.id.tv_catogray);
        //设置标签类型名称
        tv_catogray.setText(typeBean.getCategoryName());
        // Row 0 always ends with the top background because the last check overrides the gray of
        // an unselected first row; with selection 2, for example, row 0 keeps a gray line but gets
        // a left_top_backround background.
        if (position == selection) {
            leftLine.setBackgroundResource(R.color.monte_carlo);
            if (position == 0) {
                father.setBackgroundResource(R.color.left_top_backround);
            } else {
                father.setBackgroundResource(R.color.left_backround);
            }
            ImageLoaderUtils.display(mContext, ivIcon, "http://203.0.113.1:8090/" + typeBean.getIconClickPath());//点击时ICON变化
        } else {
            leftLine.setBackgroundResource(R.color.gray);
            father.setBackgroundResource(R.color.gray);
            ImageLoaderUtils.display(mContext, ivIcon, "http://203.0.113.1:8090/" + typeBean.getIconDefaultPath());
        }
        if (position == 0) {
            father.setBackgroundResource(R.color.left_top_backround);
        }
    }
}
