/*
 * Fills a RecyclerView of check-in days. Each row shows the day number and an icon chosen by the
 * item's status. Status 0 gets the icon_member_sign_q image with gray text. Status 1 or 2 gets the
 * icon_member_sign_h image. The day text is red for every status except 0.
 */
package com.qualetix.shopapp.ui.mine.apapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.MemberSignGson;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class MemberSignAdapter extends EasyRVAdapter<MemberSignGson.DataBean.CheckInListBean>{

    Context context;
    /**
     * These are the status codes compared with item.getStatus(). Codes 1 and 2 share the same
     * icon.
     */
    int typeQ=0,typeZ=1,typeh=2;
    public MemberSignAdapter(Context context, List<MemberSignGson.DataBean.CheckInListBean> list) {
        super(context, list, R.layout.item_member_sign_bin);
        this.context=context;
    }

    @Override
    protected void onBindData(EasyRVHolder holder, int position, MemberSignGson.DataBean.CheckInListBean item) {
        TextView data=holder.getView(R.id.tv_data);
        holder.setText(R.id.tv_data,""+item.getCheckInDay());
        ImageView mImageView = holder.getView(R.id.iv_src);
        // Red is set first and overridden only for status 0; a status outside 0–2 keeps red text
        // and does not change the image.
        data.setTextColor(ContextCompat.getColor(context,R.color.pastel_red));
        if (typeQ==item.getStatus()){
            mImageView.setImageResource(R.drawable.icon_member_sign_q);
            data.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
        }else if(typeZ==item.getStatus()){
            mImageView.setImageResource(R.drawable.icon_member_sign_h);
        }else if (typeh==item.getStatus()){
            mImageView.setImageResource(R.drawable.icon_member_sign_h);
        }
    }
}
