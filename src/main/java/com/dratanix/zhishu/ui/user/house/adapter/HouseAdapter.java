/*
 * Fills each list row with one house record's alias, applicant name, mobile, ID card number and
 * combined address, and wires the row's delete icon to a host callback. The host registers that
 * callback through setListener; until it does, taps on the icon are ignored. The position passed
 * back indexes the list handed to the constructor.
 */
package com.dratanix.zhishu.ui.user.house.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.HouseListGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * Adapter for Android AbsListVIew.
 */
public class HouseAdapter extends EasyLVAdapter<HouseListGson.DataBean.HouseBean> {
    HouseOnClickListener listener;


    public HouseAdapter(Context context, List<HouseListGson.DataBean.HouseBean> datas) {
        super(context, datas, R.layout.item_add_one_house);
    }

    public void setListener(HouseOnClickListener l) {
        listener = l;
    }


    public interface HouseOnClickListener {
        void toDel(int index);
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, HouseListGson.DataBean.HouseBean house) {

        ImageView rvDel = holder.getView(R.id.rv_del);
        holder.setText(R.id.et_houseName, house.getAlias());
        holder.setText(R.id.et_name, house.getApplyName());
        holder.setText(R.id.et_phone, house.getApplyMobile());
        holder.setText(R.id.et_cardnum, house.getApplyIdCard());
        // The community name and house number are joined with no separator, so "A" and "12" show
        // as "A12".
        holder.setText(R.id.et_address, house.getCommunityName() + house.getApplyHouseNo());

        rvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position was captured when the row was bound, so it is the index of this
                    // record in the adapter's data list.
                    listener.toDel(position);
                }
            }
        });
    }

}
