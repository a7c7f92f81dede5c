/*
 * Category list adapter: the row at index selection shows its click icon, the rec_red_left_stroke
 * background and black text, and every other row shows the default icon, an empty background and
 * gray text. setSelection only stores the index, so the change appears when rows are rebound
 * through convert.
 */
package com.dratanix.zhishu.ui.shop.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.GoodTypeGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class GoodTypeAdapterBeiFen extends EasyLVAdapter<GoodTypeGson.TypeBean> {

    private Context mContext;
    public GoodTypeAdapterBeiFen(Context context, List<GoodTypeGson.TypeBean> datas) {
        super(context, datas, R.layout.shopcart_left_listview);
        mContext=context;

    }

    @Override
    public void convert(EasyLVHolder holder, int position, GoodTypeGson.TypeBean typeBean) {
        // Both ids must exist in shopcart_left_listview, the layout passed to the superclass.
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tv_catogray = holder.getView(R.id.tv_catogray);
        // The selected row shows its click icon, the others their default icon.
        if(position==selection){
            ImageLoaderUtils.display(mContext,ivIcon,"http://203.0.113.1:8090/"+typeBean.getIconClickPath());
        }else{
            ImageLoaderUtils.display(mContext,ivIcon,"http://203.0.113.1:8090/"+typeBean.getIconDefaultPath());
        }
        tv_catogray.setText(typeBean.getCategoryName());


        // Selection also sets the text background and color.
        if (position==selection){
            tv_catogray.setBackgroundResource(R.drawable.rec_red_left_stroke);
            tv_catogray.setTextColor(mContext.getResources().getColor(R.color.black));
        }else{
            tv_catogray.setBackgroundResource(R.drawable.empty);
            tv_catogray.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Starts at the first row and is read by convert on every bind.
     */
    int selection=0;

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
