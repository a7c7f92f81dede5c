/*
 * Backs an ExpandableListView of cart groups, each holding the goods returned by getMallCartList.
 * The adapter reads the list it is given but never changes it: taps on the group box, the child
 * box and the minus/plus buttons go to three listeners set by the screen, which updates the beans
 * and notifies so the rows redraw from them. The group box state is not stored anywhere; it is
 * worked out from the goods' ischeck flags on every draw. Each listener is optional, and a tap
 * made while none is set does nothing.
 */
package com.dratanix.zhishu.ui.shop.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.CartListGson;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickAddCloseListenter;
import com.dratanix.zhishu.ui.shop.cart.callback.OnClickListenterModel;
import com.dratanix.zhishu.ui.shop.cart.callback.OnViewItemClickListener;

import java.util.List;

/**
 * 购物车列表: one group per cart group with a select-all box, one child per good with its own
 * box and -/+ buttons. The adapter only reports taps; the screen changes the data and notifies.
 */
public class CartListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, so changes the screen makes to it show after notifyDataSetChanged.
     */
    private List<CartListGson.DataBean.TypeBean> list;
    private OnViewItemClickListener groupListener;
    private OnClickListenterModel childListener;
    private OnClickAddCloseListenter numListener;

    public CartListAdapter(Context context, ExpandableListView listView, List<CartListGson.DataBean.TypeBean> list) {
        this.context = context;
        this.list = list;
        // The screens expand every group; a tap on a group header must not collapse it.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so ExpandableListView skips its default expand
                // or collapse.
                return true;
            }
        });
    }

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.groupListener = listener;
    }

    public void setOnClickListenterModel(OnClickListenterModel listener) {
        this.childListener = listener;
    }

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter listener) {
        this.numListener = listener;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group must carry a non-null goods list, possibly empty; the count is read straight
        // from it.
        return list.get(groupPosition).getMallCartList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getMallCartList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids and hasStableIds is false, so an id only means "this position
        // now".
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; each checked state, text and listener below is set
        // again on every bind, so no row keeps another row's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_list, parent, false);
        }
        final CheckBox cbGroup = (CheckBox) convertView.findViewById(R.id.cb_group);
        // A group shows checked when all of its goods are, which is how the screens keep it.
        boolean all = getChildrenCount(groupPosition) > 0;
        // For example, goods checked true, true, false give false, and a group with no goods also
        // shows unchecked because all starts false.
        for (CartListGson.DataBean.TypeBean.GoodBean good : list.get(groupPosition).getMallCartList()) {
            all = all && good.ischeck();
        }
        cbGroup.setChecked(all);
        cbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupListener != null) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked()
                    // reports the state after the tap.
                    groupListener.onItemClick(cbGroup.isChecked(), v, groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_list_child, parent, false);
        }
        // Captured as final so the button listeners below act on the bean bound to this row at
        // bind time.
        final CartListGson.DataBean.TypeBean.GoodBean good = list.get(groupPosition).getMallCartList().get(childPosition);
        final CheckBox cbChild = (CheckBox) convertView.findViewById(R.id.cb_child);
        cbChild.setChecked(good.ischeck());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(good.getGoodName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥ " + good.getRealPrice());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("" + good.getAmount());
        cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childListener != null) {
                    childListener.onItemClick(cbChild.isChecked(), v, groupPosition, childPosition);
                }
            }
        });
        // The screens read action 1 as minus and any other as add, with the current amount last.
        convertView.findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numListener != null) {
                    // getAmount() is read when the button is tapped, so it is the amount the
                    // screen last stored in the bean, not a copy taken when the row was drawn.
                    numListener.onItemClick(v, 1, groupPosition, childPosition, good.getAmount());
                }
            }
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numListener != null) {
                    numListener.onItemClick(v, 2, groupPosition, childPosition, good.getAmount());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
