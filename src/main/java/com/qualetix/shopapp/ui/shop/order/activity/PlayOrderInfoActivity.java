/*
 * Shows one shop order: its number, creation time, status, payment type, delivery address, item
 * list with an optional expand footer, and a 30-minute payment countdown. The order number arrives
 * as a sticky OneOrderMessage, delivered when initView registers with EventBus. That event
 * triggers getInfo, whose response listener hands the data to initData to fill the views. The
 * countdown's end reloads the same way, while the pay and order-again buttons either pass data to
 * the payment screen through sticky events or send a reorder request.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.AppApplication;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.bean.OneOrderTimeMessage;
import com.dratanix.zhishu.bean.OrderInfoGson;
import com.dratanix.zhishu.bean.PayMoneyMessage;
import com.dratanix.zhishu.bean.upbean.GetOrderInfoBean;
import com.dratanix.zhishu.bean.upbean.PkidBean;
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.ui.shop.order.activity.PayOrderActivity;
import com.dratanix.zhishu.ui.shop.order.adapter.OrderInfoListAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.TimeUtils;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayOrderInfoActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv_oderno)
    TextView tvOderno;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.title3)
    TextView title3;
    @Bind(R.id.tv_order_paytype)
    TextView tvOrderPaytype;
    @Bind(R.id.iv_order_done)
    ImageView ivOrderDone;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.tv_address_info)
    TextView tvAddressInfo;
    @Bind(R.id.countdownView)
    CountdownView countdownView;
    @Bind(R.id.llPay)
    LinearLayout llPay;
    @Bind(R.id.ll_pay_type)
    LinearLayout llPayType;

    /**
     * The header (view) and the two footers are rebuilt on every initData call. They are kept as
     * fields so the next call can remove the previous ones from the list.
     */
    TextView textMore;
    View view, viewMore, viewFoot;
    @Bind(R.id.tv_another)
    TextView tvAnother;

    OrderInfoListAdapter mAdapter;
    /**
     * orderNo comes from the sticky event and is the key that getInfo sends. orderTime and theId
     * are filled from the server response and later used by the pay and order-again actions.
     */
    String orderNo = "";
    String orderTime = "";
    PlayOrderInfoActivity context;
    String theId = "";
    GetOrderInfoBean infoRequest;
    List<OrderInfoGson.DataBean.MallOrderDetailListBean> theList;

    /**
     * Because the subscription is sticky, an event posted before this activity starts is still
     * delivered, at the moment initView registers. Each delivery replaces orderNo and reloads the
     * order.
     */
    @Subscribe(sticky = true)
    public void onEvent(OneOrderMessage bean) {
        orderNo = bean.getOrderNo();
        getInfo();
    }

    TextView tvAllMoney;

    /**
     * Carries no extras: the order to show must already have been posted as a sticky
     * OneOrderMessage.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayOrderInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_order_info;
    }


    @Override
    public void initPresenter() {
    }

    /**
     * Store threshold read in initView. An order whose pay money exceeds it gets its freight price
     * struck through.
     */
    double fullMoney = 0;

    @Override
    public void initView() {
        ntb.setTitleText("订单详情");
        context = this;

        fullMoney = Utils.toDouble(MySP.getStoreFullMoney(context));

        /*订单详情监听*/
        orderInfoSub = new SubscriberOnNextListener<OrderInfoGson>() {
            @Override
            public void onNext(OrderInfoGson gson) {
                if (gson.isSuccess()) {
                    initData(gson.getData());
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        /*再来一单监听*/
        againSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("再来一单成功");
                    AppApplication.finishOrderInfos();
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };

        // Registration comes last because the pending sticky event is delivered during register
        // and immediately calls getInfo, which needs context and orderInfoSub to be set already.
        EventBus.getDefault().register(this);
    }

    SubscriberOnNextListener<DataNullGson> againSub;
    SubscriberOnNextListener<OrderInfoGson> orderInfoSub;

    /**
     * Fills every view from one server response and may run more than once, for example after the
     * countdown ends. The status decides which rows show: -1 shows reorder; 0 shows the pay row; 3
     * shows the done mark, pay type and reorder; 1 or 2 shows the pay type and the in-delivery
     * text. Any other code leaves visibility as it was.
     */
    private void initData(OrderInfoGson.DataBean data) {
        theId = data.getId() + "";
        tvOderno.setText(data.getOrderNo());
        tvOrderTime.setText(data.getGmtCreate());
        orderTime = data.getGmtCreate();
        String type = data.getOrderStatus();

        if (type.equals("-1")) {
            tvOrderState.setText("订单已取消");
            llPayType.setVisibility(View.GONE);
            tvOrderState.setTextColor(getResources().getColor(R.color.black));
            hindeButtom();
            tvAnother.setVisibility(View.VISIBLE);
        } else if (type.equals("0")) {
            tvOrderState.setText("待支付");
            hindeButtom();
            llPayType.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            hindeButtom();
            tvOrderState.setVisibility(View.GONE);
            tvAnother.setVisibility(View.VISIBLE);
            ivOrderDone.setVisibility(View.VISIBLE);
            /*支付类型*/
            llPayType.setVisibility(View.VISIBLE);

            // A null pay type shows the unpaid label. Otherwise "1" picks the first payment label
            // and any other value picks the second.
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");
            }
        } else if (type.equals("1") | type.equals("2")) {
            hindeButtom();
            /*支付类型*/
            llPayType.setVisibility(View.VISIBLE);
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");
            }
            tvOrderState.setText("配送中");
        }

        // A reload (the countdown's end) replaces the header and footers of the last load.
        listView.removeHeaderView(view);
        listView.removeFooterView(viewMore);
        listView.removeFooterView(viewFoot);
        view = LayoutInflater.from(context).inflate(R.layout.layout_shop_info, null);
        viewMore = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot_more, null);
        viewFoot = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot, null);
        listView.addHeaderView(view);
        mAdapter = new OrderInfoListAdapter(context, data.getMallOrderDetailList());
        theList = data.getMallOrderDetailList();
        // The expand footer is added only when there are more than three items, so five items get
        // it and three do not. The totals footer is always added.
        if (theList.size() > 3) {
            listView.addFooterView(viewMore);
        }
        listView.addFooterView(viewFoot);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        tvAddressInfo.setText(data.getReceiver() + "  " + data.getMobile() + "  " + data.getReceiverAddress());

        // The countdown runs only within 30 minutes (1,800,000 ms) of creation, starting from the
        // time that remains. An order created 10 minutes ago starts at 1,200,000 ms; one created
        // 40 minutes ago gets no countdown.
        if (TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate()) < 1000 * 30 * 60) {
            countdownView.start(1000 * 30 * 60 - (TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate())));
        }

        // When the countdown reaches zero, the order is fetched again so the screen shows whatever
        // status the server now reports.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                getInfo();
            }
        });

       /*店铺名称*/
        ImageView ivShop = (ImageView) view.findViewById(R.id.iv_shop);
        TextView tvShopName = (TextView) view.findViewById(R.id.tv_shopName);
        TextView tvPostMoney = (TextView) viewFoot.findViewById(R.id.tv_postMoney);
        tvAllMoney = (TextView) viewFoot.findViewById(R.id.tv_allMoney);
        textMore = (TextView) viewMore.findViewById(R.id.text_content);
        final ImageView ivArror = (ImageView) viewMore.findViewById(R.id.iv_arror);
        ImageLoaderUtils.display(context, ivShop, "http://203.0.113.1:8090/" + MySP.getStoreLogo(context));
        tvShopName.setText(MySP.getStoreName(context));
        tvAllMoney.setText("¥ " + data.getPayMoney());
        tvPostMoney.setText("¥ " + MySP.getStoreFreight(context));

        // With a threshold of 50, a pay money of 60 strikes the freight through, but exactly 50
        // does not, because the test is strictly greater.
        if (data.getPayMoney() > fullMoney) {
            tvPostMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPostMoney.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        // The label text itself records whether the list is expanded. Each tap alternates between
        // addItemNum() and addItemNum(3), swaps the label and flips the arrow.
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textMore.getText().toString().equals("点击展开")) {
                    mAdapter.addItemNum();
                    mAdapter.notifyDataSetChanged();
                    textMore.setText("点击收起");
                    ivArror.setImageResource(R.drawable.arror_up);
                } else {
                    mAdapter.addItemNum(3);
                    mAdapter.notifyDataSetChanged();
                    textMore.setText("点击展开");
                    ivArror.setImageResource(R.drawable.arror_down);
                }
            }
        });

    }

    /**
     * Hides both action buttons so that each status branch can then show only the one it needs.
     */
    private void hindeButtom() {
        llPay.setVisibility(View.GONE);
        tvAnother.setVisibility(View.GONE);
    }


    /**
     * Unregistering pairs with the registration in initView, so a destroyed activity stops
     * receiving order events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.llPay, R.id.tv_another, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPay:
                // The sticky posts come before PayOrderActivity starts, so it can still receive
                // the amount text (for example "¥ 60.0") and the creation time once it registers.
                // This screen then closes.
                EventBus.getDefault().postSticky(new PayMoneyMessage(tvAllMoney.getText().toString()));
                EventBus.getDefault().postSticky(new OneOrderTimeMessage(orderTime));
                PayOrderActivity.startAction(context);
                finish();
                break;
            case R.id.tv_another:
                // The reorder request goes out only after the user confirms in the dialog. It
                // identifies the order by the server id stored in theId, and the dialog is
                // dismissed right after sending.
                DialogUtils.showDialog(context, "是否将本订单商品全部加入购物车", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PkidBean bean = new PkidBean();
                        bean.setUuid(uuid);
                        bean.setPkId(theId);
                        NavyHttp.orderAgain(againSub, context, bean);
                        DialogUtils.getDialog().dismiss();
                    }
                });
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * Builds a fresh request from the current orderNo each time. The response reaches initData
     * through orderInfoSub, so initView must have run first.
     */
    public void getInfo() {
        infoRequest = new GetOrderInfoBean();
        infoRequest.setUuid(uuid);
        infoRequest.setBolCode(orderNo);
        NavyHttp.getOrderInfo(orderInfoSub, context, infoRequest);
    }

}
