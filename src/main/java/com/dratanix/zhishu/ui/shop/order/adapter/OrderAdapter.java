/*
 * Binds each order in a list to a row that shows the store, the creation time, the totals and a
 * set of action views chosen by status, with a goods list nested inside the row. The order status
 * string decides which of cancel, pay, buy-again and delete are visible and which colour the
 * status label takes. An unpaid order also runs a countdown for whatever is left of a 30-minute
 * window. Every click and every countdown end is passed, with the row position, to the optional
 * OrderOnClickListener set through setListener. Each bind builds a fresh OrderGoodListAdapter for
 * the order's goods, shown three at a time until the expand text is tapped.
 */
package com.dratanix.zhishu.ui.shop.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.bean.OrderListGson;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.utils.TimeUtils;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

public class OrderAdapter extends EasyLVAdapter<OrderListGson.DataBean.OrderInfoBean> {
    /**
     * Overwritten on every bind with the goods of the order bound last, so it does not belong to
     * any one row once another row binds.
     */
    List<OrderListGson.DataBean.OrderInfoBean.GoodInfoBean> list;
    Context context;
    /**
     * Stays null until setListener is called; every handler checks for null, so events before that
     * are dropped.
     */
    OrderOnClickListener listener;

    public void setListener(OrderOnClickListener listener) {
        this.listener = listener;
    }

    public OrderAdapter(Context context, List<OrderListGson.DataBean.OrderInfoBean> list) {
        super(context, list, R.layout.item_order_new);
        this.context = context;
    }

    /**
     * Rebinds every view and listener of a possibly recycled row, so each anonymous listener
     * captures this call's position and replaces the one set for the order the row showed before.
     */
    @Override
    public void convert(EasyLVHolder holder, final int position, OrderListGson.DataBean.OrderInfoBean element) {

        ImageView logo = holder.getView(R.id.logo);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvStatusName = holder.getView(R.id.tvStatusName);
        TextView tvCancelRemark = holder.getView(R.id.tvCancelRemark);
        final MyListView listView = holder.getView(R.id.listView);
        TextView tvAllMoney = holder.getView(R.id.tvAllMoney);
        LinearLayout llDel = holder.getView(R.id.ll_del);
        TextView tvCancel = holder.getView(R.id.tvCancel);
        LinearLayout tvPay = holder.getView(R.id.tvPay);
        TextView tvAnother = holder.getView(R.id.tvAnother);
        CountdownView countdownView = holder.getView(R.id.countdownView);
        RelativeLayout rl_more = holder.getView(R.id.rl_more);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toCancel(position);
                }
            }
        });
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toDel(position);
                }
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toPay(position);
                }
            }
        });
        tvAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toAnother(position);
                }
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (listener != null) {
                    listener.toRrefresh(position);
                }
            }
        });
        // Status codes are compared as strings: -1 is cancelled, 0 awaits payment, 3 is done, and
        // 1 and 2 share one branch.
        String cancelled = "-1";
        String toPay = "0";
        String postIng = "1";
        String hasPay = "2";
        String hasDone = "3";
        String status = element.getOrderStatus();
        // A recycled row may still count down for the unpaid order bound before; only an unpaid
        // order's row starts it again below.
        countdownView.stop();
        // Calling equals on the constants does not throw when the status is null.
        if (cancelled.equals(status)) {
            tvStatusName.setText("订单已取消");
            tvStatusName.setTextColor(context.getResources().getColor(R.color.text_gray));
            tvCancelRemark.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvAnother.setVisibility(View.VISIBLE);
            llDel.setVisibility(View.VISIBLE);
            // Wraps the cancel remark in brackets; a null remark is concatenated as the text null.
            tvCancelRemark.setText("(" + element.getCancelRemark() + ")");
        } else if (toPay.equals(status)) {
            tvStatusName.setText("待支付");
            tvStatusName.setTextColor(context.getResources().getColor(R.color.main_color_old));
            tvCancelRemark.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvAnother.setVisibility(View.GONE);
            llDel.setVisibility(View.GONE);
            // The elapsed time since creation is in milliseconds and the window is 30*60*1000 =
            // 1,800,000 ms. For an order made 10 minutes ago (600,000 ms elapsed), the countdown
            // starts at 1,200,000 ms; at 30 minutes or more, no countdown runs.
            if (TimeUtils.getNowMills() - TimeUtils.string2Millis(element.getGmtCreate()) < 30 * 60 * 1000) {
                countdownView.start(30 * 60 * 1000 - (TimeUtils.getNowMills() - TimeUtils.string2Millis(element.getGmtCreate())));// 开始倒计时
            } else {
                // An expired unpaid order asks the listener to refresh from inside binding itself,
                // the same request the countdown end sends.
                if (listener != null) {
                    listener.toRrefresh(position);
                }
            }
        } else if (hasDone.equals(status)) {
            tvStatusName.setText("订单已完成");
            tvCancelRemark.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvAnother.setVisibility(View.VISIBLE);
            llDel.setVisibility(View.VISIBLE);
            tvStatusName.setTextColor(context.getResources().getColor(R.color.text_gray));
        } else if (postIng.equals(status) | hasPay.equals(status)) {
            tvStatusName.setText("配送中");
            tvCancelRemark.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            tvAnother.setVisibility(View.GONE);
            llDel.setVisibility(View.GONE);
            tvStatusName.setTextColor(context.getResources().getColor(R.color.main_color_old));
        }

        // The logo path from the bean is appended to a fixed server base URL.
        ImageLoaderUtils.display(context, logo, "http://203.0.113.1:8090/" + element.getStoreLogo());
        tvName.setText(element.getStoreName());
        tvTime.setText(element.getGmtCreate());
        // Joins the goods count and the paid amount exactly as the bean returns them.
        tvAllMoney.setText("共计" + element.getGoodAmount() + " 件商品  合计：" + element.getPayMoney() + "元");
        list = element.getMallOrderDetailList();
        // A new goods adapter is made on each bind, so its cap starts again at three items
        // whatever the row showed earlier.
        final OrderGoodListAdapter goodsAdapter = new OrderGoodListAdapter(context, list);
        // The more bar appears only for more than three goods; with three or fewer, the goods
        // adapter already shows them all.
        if (list.size() > 3) {
            rl_more.setVisibility(View.VISIBLE);
        } else {
            rl_more.setVisibility(View.GONE);
        }

        listView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        final TextView textMore = holder.getView(R.id.text_content);
        final ImageView ivArror = holder.getView(R.id.iv_arror);

        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the expanded state: the expand label switches the
                // list to all goods, and any other text collapses it back to three.
                if ("点击展开".equals(textMore.getText().toString())) {
                    goodsAdapter.addItemNum();
                    goodsAdapter.notifyDataSetChanged();
                    textMore.setText("点击收起");
                    ivArror.setImageResource(R.drawable.arror_up);
                } else {
                    goodsAdapter.addItemNum(3);
                    goodsAdapter.notifyDataSetChanged();
                    textMore.setText("点击展开");
                    ivArror.setImageResource(R.drawable.arror_down);
                }
            }
        });


    }

    /**
     * Callbacks receive the row position in the order list, not an order id, so the receiver has
     * to look the order up in the list it passed in.
     */
    public interface OrderOnClickListener {
        void toCancel(int postion);

        void toDel(int postion);

        void toPay(int postion);

        void toRrefresh(int postion);

        void toAnother(int postion);

    }
}
