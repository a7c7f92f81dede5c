/*
 * Backs an ExpandableListView of browsing history grouped by day. Each group holds a list of
 * viewed goods. Group rows show the day and are recycled through a tagged ViewHolder. Child rows
 * are inflated fresh on every call and show the goods name, price and picture. Tapping a child
 * opens PlayBuyGoodInfoActivity with the goods number. Tapping a group title shows a toast and
 * opens GoodDetailsActivity. The list passed to the constructor is used directly, so the caller's
 * later changes show once the adapter is notified.
 */
package com.qualetix.shopapp.ui.mine.apapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickAddCloseListenter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickDeleteListenter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickListenterModel;
import com.dratanix.zhishu.ui.shop.cart.callback.OnViewItemClickListener;
import com.dratanix.zhishu.ui.shop.good.GoodDetailsActivity;
import com.qualetix.shopapp.bean.PlayGoodHistoryGson;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyGoodInfoActivity;

import java.util.List;

public class PlayGoodHistoryAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ListView listView;
    private List<PlayGoodHistoryGson.DataBean.HistoryFatherbean> list;
    private OnViewItemClickListener mOnItemClickListener = null;
    private OnClickListenterModel onClickListenterModel = null;
    private OnClickDeleteListenter onClickDeleteListenter = null;
    private OnClickAddCloseListenter onClickAddCloseListenter = null;
    public PlayGoodHistoryAdapter(Context context, ListView listView, List<PlayGoodHistoryGson.DataBean.HistoryFatherbean> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // This reads straight from the nested lists, so positions must be within range or the list
        // access throws.
        return list.get(groupPosition).getDataList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child and group id is 0; hasStableIds returns false, so the view does not rely on
        // these ids.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int position, boolean b, View convertView, ViewGroup viewGroup) {

        View itemView;
        ChildViewHolder childHolder;
        // A new row is inflated on every call and convertView is ignored, so child rows are never
        // reused.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_good_history, null);
        // The group and child positions are passed but unused; the holder only looks up the four
        // views.
        childHolder = new ChildViewHolder(itemView,groupPosition,position);
        // The bean is captured by the click listener below, so each new row opens the goods it was
        // built for.
        PlayGoodHistoryGson.DataBean.HistoryFatherbean.HistoryChildBean bean=list.get(groupPosition).getDataList().get(position);
        childHolder.tvName.setText(""+bean.getGoodsName());
        childHolder.tvNorPrice.setText(""+bean.getRetailPrice());
        childHolder.tvRealPrice.setText(""+bean.getRetailPrice());
        // The picture path is appended to the same fixed server base address that
        // MyCollectionAdapter uses.
        ImageLoaderUtils.display(context,childHolder.mImageView,"http://203.0.113.10:19090/ec-api"+bean.getGoodsPicUrl());
        // The whole row is clickable, and its listener is replaced each time since rows are not
        // reused.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context, PlayBuyGoodInfoActivity.class);
                intent.putExtra("goodsNo",bean.getGoodsNo());
                context.startActivity(intent);
            }
        });
        return itemView;
    }


    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnClickListenterModel(OnClickListenterModel listener) {
        this.onClickListenterModel = listener;
    }

    public void setOnClickDeleteListenter(OnClickDeleteListenter listener) {
        this.onClickDeleteListenter = listener;
    }

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter listener) {
        this.onClickAddCloseListenter = listener;
    }

    @Override
    public int getChildrenCount(int i) {
        // A null or empty list yields 0 children; otherwise group i must exist, and its dataList
        // must not be null.
        if (null != list && list.size() > 0)
            return list.get(i).getDataList().size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups instead of throwing.
        if (null != list && list.size() > 0)
            return list.size();
        else
            return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new group row is inflated only when no recycled view is offered; its holder rides on
        // the view's tag so later calls can skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_play_order_title_top, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PlayGoodHistoryGson.DataBean.HistoryFatherbean dataBean = (PlayGoodHistoryGson.DataBean.HistoryFatherbean) getGroup(groupPosition);
        // The day string is shown exactly as the server sent it.
        viewHolder.textView.setText(dataBean.getDay());
        // The listener sits on the title text, not the row, so taps there trigger the toast and
        // GoodDetailsActivity instead of the default expand or collapse.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "点击标题", Toast.LENGTH_LONG).show();
                GoodDetailsActivity.startAction(context);
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are always selectable; the row's own click listener handles navigation.
        return true;
    }

    /**
     * Holds the group row's time label so recycled group views avoid a new lookup.
     */
    class ViewHolder {
        TextView textView;

        public ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.tvTime);
        }
    }
    /**
     * Holds the image and the three text views of a child row; it is not stored on the view, so it
     * lives only for one getChildView call.
     */
    class ChildViewHolder {
        private ImageView mImageView;
        private TextView tvName,tvNorPrice,tvRealPrice;

        public ChildViewHolder(View convertView,int groupPosition,int position) {
            mImageView = (ImageView) convertView.findViewById(R.id.item_chlid_image); //商品图片
            tvName=(TextView) convertView.findViewById(R.id.item_chlid_name);
            tvNorPrice=(TextView) convertView.findViewById(R.id.tv_norPrice);
            tvRealPrice=(TextView) convertView.findViewById(R.id.tv_realPrice);
        }
    }
}
