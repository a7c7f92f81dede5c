/*
 * Fills list rows of the layout item_cloud_body from CloudBody items. The base EasyLVAdapter is
 * given the list and the layout id, and it calls convert for each position. convert picks a status
 * icon and copies four text values through the holder. The @Bind fields are filled only by the
 * companion view binder, and convert reads its views from the holder instead.
 */
package com.dratanix.zhishu.ui.community.cloud.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.community.cloud.bean.CloudBody;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class CloudChestAdapter extends EasyLVAdapter<CloudBody> {
    public CloudChestAdapter(Context ctx, List<CloudBody> list) {
        super(ctx, list, R.layout.item_cloud_body);
    }

    @Bind(R.id.headRight)
    ImageView headRight;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_sms)
    TextView tvSms;

    @Override
    public void convert(EasyLVHolder holder, int position, CloudBody body) {

        // The view comes from the holder, so each row gets its own ImageView, not the single
        // shared field.
        ImageView headRight = holder.getView(R.id.headRight);
        // equals is called on getToPay(), so each body must have a non-null toPay. The value "-1"
        // selects icon_daizhifu and any other value selects icon_daiqujian.
        if (body.getToPay().equals("-1")){
            headRight.setBackgroundResource(R.drawable.icon_daizhifu);
        }else {
            headRight.setBackgroundResource(R.drawable.icon_daiqujian);
        }
        holder.setText(R.id.tv_name, body.getName());
        holder.setText(R.id.tv_time, body.getTime());
        holder.setText(R.id.tv_num, body.getNum());
        holder.setText(R.id.tv_sms, body.getSms());

    }
}
