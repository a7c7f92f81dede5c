/*
 * Binds each relation entry to an item row and reports delete taps to one listener. convert fills
 * the row's text views and head image from the entry. It also wires the swipe menu's delete button
 * to pass the row position to the listener set through setListener.
 */
package com.dratanix.zhishu.ui.user.relation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.RelationListGson;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * 亲友号管理adapter
 */
public class RelationAdapter extends EasyLVAdapter<RelationListGson.DataBean.RelationBean> {
    /**
     * Kept so convert can hand a Context to ImageLoaderUtils for the head icon.
     */
    Context context;
    public RelationAdapter(Context mContext, List<RelationListGson.DataBean.RelationBean> datas) {
        super(mContext, datas, R.layout.item_one_relation);
        context=mContext;

    }
    @Override
    public void convert(EasyLVHolder holder, final int position, RelationListGson.DataBean.RelationBean item) {
        ImageView ivPic=(ImageView)holder.getView(R.id.iv_pic);
        Button btDel=(Button)holder.getView(R.id.btnDelete);
        final SwipeMenuLayout father=(SwipeMenuLayout)holder.getView(R.id.smlLayout);
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_phone,item.getMobile());
        holder.setText(R.id.tv_rl,item.getRelation());
        // Community name and house number are joined with no separator, so "A" and "3-201" show as
        // "A3-201".
        holder.setText(R.id.tv_address,item.getCommunityName()+item.getHouseNo());
        holder.setText(R.id.tv_houseName,item.getHouseAlias());
        // headIcon is appended straight after the fixed server prefix, so it must be a relative
        // path with no leading slash.
        ImageLoaderUtils.display(context, ivPic, "http://203.0.113.10:8090/"+item.getHeadIcon());
        btDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing and the swipe menu stays open.
                if(listener!=null){
                    // position is captured when the row is bound, so the listener receives the
                    // index this row had at that moment.
                    listener.toDel(position);
                    father.quickClose();
                }
            }
        });
    }
    /**
     * Only one listener is held; setListener replaces any earlier one.
     */
    RelationOnClickListener listener;
    public interface RelationOnClickListener{
        public void toDel(int position);
    }
    public void setListener(RelationOnClickListener listener){
        this.listener=listener;
    }
}
