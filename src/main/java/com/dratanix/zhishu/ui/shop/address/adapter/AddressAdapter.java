/*
 * Fills each row of the address list from an AddressBean and forwards the row's edit, delete and
 * default-checkbox clicks, by position, to one optional AddressOnClickListener given through
 * setListener. Listeners are reattached on every convert call, so a reused row reports the
 * position it was last filled for.
 */
package com.dratanix.zhishu.ui.shop.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.address.bean.AddressBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class AddressAdapter extends EasyLVAdapter<AddressBean> {
    public AddressAdapter(Context context, List<AddressBean> data) {
        super(context, data, R.layout.item_address_body);
    }

    @Override
    public void convert(EasyLVHolder holder, final int position, AddressBean data) {
        final CheckBox checkBox = holder.getView(R.id.cb_isdefu);
        TextView tvEdit = holder.getView(R.id.tv_edit);
        TextView tvDel = holder.getView(R.id.tv_del);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks on the row's controls are ignored.
                if (listener != null) {
                    listener.toEdit(position);
                }
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDel(position);
                }
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs, so a click that leaves it
                // checked asks to make the row the default and one that clears it asks to remove
                // that.
                if (listener != null && checkBox.isChecked()) {
                    listener.setDeful(position);
                } else if (listener != null && !checkBox.isChecked()) {
                    listener.delDeful(position);
                }
            }
        });
        holder.getView(R.id.tv_person).setVisibility(View.GONE);   // filled by the shop's rows only
        holder.setText(R.id.tv_phone, data.getMobile());
        // Address and detail are joined with no separator, so "A" and "12" show as "A12".
        holder.setText(R.id.tv_address, data.getAddress() + data.getDetailAddress());
        // Only "0" unchecks the box; any other value shows the row as the default.
        if (data.getIsDefault().equals("0")) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }

    }

    AddressOnClickListener listener;

    public void setListener(AddressOnClickListener listener) {
        this.listener = listener;
    }

    public interface AddressOnClickListener {
        void toDel(int position);

        void toEdit(int position);

        void setDeful(int position);

        void delDeful(int position);
    }


}
