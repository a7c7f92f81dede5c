/*
 * A list adapter over forum posts that uses the second-hand item layout. convert sets nothing, so
 * every row shows the layout as inflated, whatever the post holds.
 */
package com.dratanix.zhishu.ui.main.adapter;

import android.content.Context;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeAllItemGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class SecondAdapter extends EasyLVAdapter<HomeAllItemGson.DataBean.BbsListBean> {
    public SecondAdapter(Context context, List<HomeAllItemGson.DataBean.BbsListBean> mList) {
        super(context, mList, R.layout.item_second_hand);
    }
    @Override
    public void convert(EasyLVHolder holder, int position, HomeAllItemGson.DataBean.BbsListBean bbsListBean) {

    }


}
