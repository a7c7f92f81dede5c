/*
 * Adapts a list of community records to a ListView, inflating item_name_comunity for each row and
 * showing only the community name from the list given to the constructor.
 */
package com.dratanix.zhishu.ui.user.adapter;

import android.content.Context;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CommunitysInfoGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

//小区名字adapter
public class CommunityNameAdapter extends EasyLVAdapter<CommunitysInfoGson.CommunityInfoBean>  {
    public CommunityNameAdapter(Context context, List<CommunitysInfoGson.CommunityInfoBean> list) {
        super(context, list, R.layout.item_name_comunity);
    }

    @Override
    public void convert(EasyLVHolder viewHolder, int position, CommunitysInfoGson.CommunityInfoBean item) {
        // Runs for each row as it is shown, so a recycled row view always gets the current item's
        // name.
        viewHolder.setText(R.id.tv_name, item.getCommunityName());
    }
}
