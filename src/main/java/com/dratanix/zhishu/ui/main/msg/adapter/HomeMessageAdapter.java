/*
 * Adapts a list of HomeMessagesGson items for a list view through EasyLVAdapter, with
 * item_home_msg_list as the row layout. convert sets no row content, so each row shows that layout
 * as inflated.
 */
package com.dratanix.zhishu.ui.main.msg.adapter;

import android.content.Context;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HomeMessagesGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class HomeMessageAdapter extends EasyLVAdapter<HomeMessagesGson> {

    public HomeMessageAdapter(Context context, List<HomeMessagesGson> list) {
        super(context, list, R.layout.item_home_msg_list);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, HomeMessagesGson homeMessagesGson) {
    }
}
