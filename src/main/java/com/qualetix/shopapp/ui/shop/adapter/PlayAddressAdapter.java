/*
 * Fills a ListView of addresses (name, phone, joined address, default mark) and passes edit,
 * delete and default-toggle taps to one AddressOnClickListener by row position. The listener is
 * attached after construction through setListener, and until then every tap is ignored. The
 * adapter never changes the beans itself. The box and the default label are set again from
 * isDefault only when the row is rebound, so the listener has to update the data and refresh the
 * list.
 */
package com.qualetix.shopapp.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.upbean.PlayAddressBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class PlayAddressAdapter extends EasyLVAdapter<PlayAddressBean> {

    /**
     * May be null. Every click handler checks for null before calling it.
     */
    AddressOnClickListener listener;

    public PlayAddressAdapter(Context context, List<PlayAddressBean> datas) {
        super(context, datas, R.layout.item_address_body);
    }


    @Override
    public void convert(EasyLVHolder holder, final int position, PlayAddressBean bean) {

        // Declared final because the click handler reads its checked state.
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_isdefu);
        TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
        TextView tvDel = (TextView) holder.getView(R.id.tv_del);
        final TextView tvIsDef = (TextView) holder.getView(R.id.tv_isDef);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toEdit(position);
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toDel(position);
            }
        });

        // A CheckBox toggles before its OnClickListener runs, so checked here means the user just
        // turned default on (setDeful) and unchecked means turned off (delDeful).
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && checkBox.isChecked())
                    listener.setDeful(position);
                else if (listener != null && !checkBox.isChecked())
                    listener.delDeful(position);
            }
        });

        holder.setText(R.id.tv_person, "" + bean.getName());
        holder.setText(R.id.tv_phone, bean.getMobile());

        // Province, city, area and street address are joined in that order with no separator
        // between them.
        holder.setText(R.id.tv_address, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        // Only 0 counts as not default. Any other value checks the box and shows the default
        // label. Both branches set both views so a recycled row keeps no earlier state.
        if (bean.getIsDefault() == 0) {
            checkBox.setChecked(false);
            tvIsDef.setVisibility(View.GONE);
        } else {
            checkBox.setChecked(true);
            tvIsDef.setVisibility(View.VISIBLE);
        }
    }


    public void setListener(AddressOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the row position captured when the row was bound.
     */
    public interface AddressOnClickListener {
        void toEdit(int position);

        void toDel(int position);

        void setDeful(int position);

        void delDeful(int position);
    }


}
