/*
 * One tab of the order list. It loads the orders with the tab's statuses, shows each order with
 * its goods and the actions its status allows, and sends those actions to the server. The index
 * from setPosition picks the status filter. onViewCreated builds the adapter and both callbacks.
 * getList runs on each onResume and whenever the tab is shown again. Each action button carries
 * its row position as a tag, so onClick finds its order in theList. Cancel, confirm and delete ask
 * first in a dialog and reload the list on success. Pay posts the order number as a sticky message
 * and opens PlayPayOrderActivity.
 */
package com.qualetix.shopapp.ui.shop.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaydenxiao.common.base.BaseFragment;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayDataNullGson;
import com.qualetix.shopapp.bean.PlayOrderListGson;
import com.qualetix.shopapp.bean.upbean.PlayDelOrderBean;
import com.qualetix.shopapp.bean.upbean.UuidOrderidBean;
import com.qualetix.shopapp.ui.shop.order.activity.PlayPayOrderActivity;
import com.qualetix.shopapp.ui.shop.order.adapter.PlayGoodsToOrderAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单的一页。PlayOrderMainActivity 用 setPosition 给出页位置，位置决定查哪种状态的订单。
 * 可取消、去支付、确认收货、删除。每次显示（onResume、切到本页）都重新加载。
 */
public class PlayOrderAllFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 各页查询的订单状态（逗号分隔），顺序同 activity_order_main 的标题：全部、待支付、配送中、已完成、已取消。
     */
    static final String[] PAGE_STATUS = {"", "0", "1,2", "3", "-1"};
    /**
     * 订单状态码和显示名一一对应，1 和 2 都算配送中。
     */
    static final String[] CODES = {"-1", "0", "1", "2", "3"};
    /**
     * Parallel to CODES: the index of a status in CODES picks its name, so "2" is at index 3 and
     * shows 配送中.
     */
    static final String[] NAMES = {"已取消", "待支付", "配送中", "配送中", "已完成"};

    /**
     * Defaults to the first tab when setPosition is never called; it must be below
     * PAGE_STATUS.length, or getList throws ArrayIndexOutOfBoundsException.
     */
    int page = 0;
    View mEmpty;
    /**
     * The adapter holds this same list, so replies clear and refill it in place rather than
     * replacing it.
     */
    List<PlayOrderListGson.DataBean.OrderBean> theList = new ArrayList<>();
    EasyLVAdapter<PlayOrderListGson.DataBean.OrderBean> mAdapter;
    SubscriberOnNextListener<PlayOrderListGson> listSub;
    SubscriberOnNextListener<PlayDataNullGson> doSub;

    public void setPosition(int position) {
        page = position;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_play_order_all;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // 控件在 onViewCreated 里取：getView() 在 onCreateView 返回后才有
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmpty = view.findViewById(R.id.tv_empty);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        mAdapter = new EasyLVAdapter<PlayOrderListGson.DataBean.OrderBean>(getActivity(), theList, R.layout.item_play_order) {
            @Override
            public void convert(EasyLVHolder holder, int position, PlayOrderListGson.DataBean.OrderBean element) {
                String status = element.getOrderStatus();
                // A status missing from CODES gives -1, and the status text is left blank.
                int i = Arrays.asList(CODES).indexOf(status);
                holder.setText(R.id.tv_order_no, "订单号：" + element.getOrderNo());
                holder.setText(R.id.tv_status, i < 0 ? "" : NAMES[i]);
                holder.setText(R.id.tv_money, "合计：¥ " + element.getPayMoney());
                LinearLayout llGoods = holder.getView(R.id.ll_goods);
                // Rows are reused, so the goods of the order that was shown before are removed
                // first.
                llGoods.removeAllViews();
                // A fresh goods adapter is made on each bind only to create the item views that
                // are added below.
                PlayGoodsToOrderAdapter goods = new PlayGoodsToOrderAdapter(mContext, element.getMallOrderDTOList());
                for (int k = 0; k < goods.getCount(); k++) {
                    llGoods.addView(goods.getView(k, null, llGoods));
                }
                // Status "0" shows cancel and pay, "1" or "2" shows confirm, and "-1" or "3" shows
                // delete; any other status shows no buttons.
                button(holder, R.id.tv_cancel, "0".equals(status), position);
                button(holder, R.id.tv_pay, "0".equals(status), position);
                button(holder, R.id.tv_sure, "1".equals(status) || "2".equals(status), position);
                button(holder, R.id.tv_del, "-1".equals(status) || "3".equals(status), position);
            }
        };
        listView.setAdapter(mAdapter);

        listSub = new SubscriberOnNextListener<PlayOrderListGson>() {
            @Override
            public void onNext(PlayOrderListGson gson) {
                if (gson.isSuccess()) {
                    theList.clear();
                    theList.addAll(gson.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                    // The empty note shows when the reply has no rows and hides otherwise.
                    mEmpty.setVisibility(theList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // On failure theList keeps the previous orders.
                    showShortToast(gson.getMsg());
                }
            }
        };
        doSub = new SubscriberOnNextListener<PlayDataNullGson>() {
            @Override
            public void onNext(PlayDataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("操作成功");
                    // Reloads so the changed order shows its new status, or leaves a tab whose
                    // filter no longer matches it.
                    getList();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
    }

    /**
     * The tag and listener are set on every bind because a reused row may now stand for a
     * different position.
     */
    private void button(EasyLVHolder holder, int id, boolean show, int position) {
        View view = holder.getView(id);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setTag(position);
        view.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reloads after returning from PlayPayOrderActivity.
        getList();
    }

    /**
     * PlayOrderMainActivity 换页时隐藏旧页、显示新页。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs hides fragments without destroying them, so a tab that becomes visible
        // reloads here.
        if (!hidden)
            getList();
    }

    private void getList() {
        // Sends the current tab's filter, so the third tab asks for "1,2".
        PlayHttp.getOrderList(listSub, getActivity(), uuid, 1, 100, PAGE_STATUS[page]);
    }

    @Override
    public void onClick(View view) {
        // The tag is the row position set in button, read against theList as it is at tap time.
        final PlayOrderListGson.DataBean.OrderBean order = theList.get((Integer) view.getTag());
        switch (view.getId()) {
            case R.id.tv_pay:
                // Posted before the activity starts, because PlayPayOrderActivity reads it as soon
                // as it registers.
                EventBus.getDefault().postSticky(new OneOrderMessage(order.getOrderNo()));
                PlayPayOrderActivity.startAction(getActivity());
                break;
            case R.id.tv_cancel:
                DialogUtils.showDialog(getActivity(), "是否要取消这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayHttp.closeOrder(doSub, getActivity(), uuid, order.getOrderNo(), "用户取消订单");
                        // The action is sent first, then the dialog opened by showDialog is
                        // closed.
                        DialogUtils.getDialog().dismiss();
                    }
                });
                break;
            case R.id.tv_sure:
                DialogUtils.showDialog(getActivity(), "是否确认收货?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayHttp.sureOrder(doSub, getActivity(), new UuidOrderidBean(uuid, order.getOrderNo()));
                        DialogUtils.getDialog().dismiss();
                    }
                });
                break;
            case R.id.tv_del:
                DialogUtils.showDialog(getActivity(), "是否要删除这个订单?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete sends a one-element list holding this order's number.
                        PlayHttp.delOrder(doSub, getActivity(), new PlayDelOrderBean(uuid, Collections.singletonList(order.getOrderNo())));
                        DialogUtils.getDialog().dismiss();
                    }
                });
                break;
        }
    }
}
