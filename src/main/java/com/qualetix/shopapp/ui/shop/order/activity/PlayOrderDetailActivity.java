/*
 * Shows one shop order fetched by its order number: status, payment method, item list, delivery
 * address, totals and a payment countdown. The order number arrives as a sticky OneOrderMessage
 * when initView registers with EventBus. onEvent stores it, getInfo sends the request, and
 * orderInfoSub passes a successful reply to initData to fill the screen. initData can run more
 * than once, because the countdown's end calls getInfo again. Tapping pay hands the amount and
 * creation time to PayOrderActivity as sticky events and closes this screen.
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
import com.dratanix.zhishu.ui.shop.home.view.MyListView;
import com.dratanix.zhishu.ui.shop.order.activity.PayOrderActivity;
import com.dratanix.zhishu.ui.shop.order.adapter.OrderInfoListAdapter;
import com.dratanix.zhishu.utils.TimeUtils;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayOrderDetailActivity extends BaseActivity {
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
    @Bind(R.id.tv_another)
    TextView tvAnother;
    /**
     * Set in initData from the totals footer. onClick later reads its text, including the "¥ "
     * prefix, as the amount to pay.
     */
    TextView tvAllMoney;
    TextView textMore;
    /**
     * Header, expand footer and totals footer from the latest load, kept so the next initData can
     * remove them before adding new ones.
     */
    View view, viewMore, viewFoot;
    OrderInfoListAdapter mAdapter;
    PlayOrderDetailActivity context;
    SubscriberOnNextListener<OrderInfoGson> orderInfoSub;
    SubscriberOnNextListener<DataNullGson> againSub;
    GetOrderInfoBean infoRequest;
    /**
     * Empty until the sticky message arrives. getInfo sends whatever value it holds at that
     * moment.
     */
    String orderNo = "";
    /**
     * Creation time string from the last reply, forwarded to the payment screen on pay.
     */
    String orderTime = "";
    String theId = "";
    /**
     * Store threshold read from MySP in initView. A pay amount strictly above it strikes through
     * the postage.
     */
    double fullMoney = 0;
    List<OrderInfoGson.DataBean.MallOrderDetailListBean> theList;


    /**
     * Because the subscription is sticky, a message posted before this activity registered is
     * still delivered, during register in initView. The caller can therefore post the order number
     * before startAction.
     */
    @Subscribe(sticky = true)
    public void onEvent(OneOrderMessage bean) {
        orderNo = bean.getOrderNo();
        getInfo();
    }

    /**
     * Starts the screen with no extras. The order number has to be posted separately as a sticky
     * OneOrderMessage.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_order_detail;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        ntb.setTitleText("订单详情");
        context = this;
        fullMoney = Utils.toDouble(MySP.getStoreFullMoney(context));
        // Receives every order-info reply. Only a successful one reaches initData; otherwise the
        // server message is toasted and the screen keeps its current content.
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

        // Reply handler for a repeat order. Success shows a toast and calls
        // AppApplication.finishOrderInfos(); failure toasts the server message.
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
        // Registered last because sticky delivery can run onEvent, and so getInfo, right here.
        // context and orderInfoSub must already be set by then.
        EventBus.getDefault().register(this);
    }


    /**
     * Every status branch calls hindeButtom before showing the controls that status needs: the pay
     * row for "0", the repeat-order text for "-1" and "3", and the payment method row for "1", "2"
     * and "3". A status matching no branch leaves the previous visibility untouched.
     */
    private void initData(OrderInfoGson.DataBean data) {
        theId = data.getId() + "";
        tvOderno.setText(data.getOrderNo());
        tvOrderTime.setText(data.getGmtCreate());
        orderTime = data.getGmtCreate();
        String type = data.getOrderStatus();
        if (type.equals("-1")) {  //已取消
            tvOrderState.setText("订单已取消");
            llPayType.setVisibility(View.GONE);
            tvOrderState.setTextColor(getResources().getColor(R.color.black));
            hindeButtom();
            tvAnother.setVisibility(View.VISIBLE);
        } else if (type.equals("0")) { //待支付
            tvOrderState.setText("待支付");
            hindeButtom();
            llPayType.setVisibility(View.GONE);
            llPay.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {   //已完成
            hindeButtom();
            tvOrderState.setVisibility(View.GONE);
            tvAnother.setVisibility(View.VISIBLE);
            ivOrderDone.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.VISIBLE);
            // A null pay type shows the unpaid label. "1" selects the first payment label, and any
            // other value selects the second.
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");
            }

        } else if (type.equals("1") | type.equals("2")) { //配送中
            hindeButtom();
            llPayType.setVisibility(View.VISIBLE);
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");
            }
            tvOrderState.setText("配送中");
        }

        // listview: a reload (countdown's end, the order message again) replaces the last load's
        // header and footers.
        listView.removeHeaderView(view);
        listView.removeFooterView(viewMore);
        listView.removeFooterView(viewFoot);
        view = LayoutInflater.from(context).inflate(R.layout.layout_shop_info, null);
        viewMore = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot_more, null);
        viewFoot = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot, null);
        listView.addHeaderView(view);
        mAdapter = new OrderInfoListAdapter(context, data.getMallOrderDetailList());
        theList = data.getMallOrderDetailList();
        // More than three items adds the expand footer; three or fewer add only the totals footer.
        // Both footers are added before setAdapter.
        if (theList.size() > 3) {
            listView.addFooterView(viewMore);
        }
        listView.addFooterView(viewFoot);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        tvAddressInfo.setText(data.getReceiver() + "  " + data.getMobile() + "  " + data.getReceiverAddress());

        // Worked example: an order created 12 minutes ago has 720000 ms elapsed, so the countdown
        // starts at 1800000 − 720000 = 1080000 ms (18 minutes). At 30 minutes or more the
        // countdown is not started at all.
        if (TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate()) < 30 * 60 * 1000) {
            countdownView.start(30 * 60 * 1000 - (TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate())));
        }
        // When the countdown ends, the order is fetched again, which reruns initData with the
        // server's current status.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                getInfo();
            }
        });


        //取header数据
        ImageView ivShop = (ImageView) view.findViewById(R.id.iv_shop);
        TextView tvShopName = (TextView) view.findViewById(R.id.tv_shopName);
        //取footer数据
        TextView tvPostMoney = (TextView) viewFoot.findViewById(R.id.tv_postMoney);
        tvAllMoney = (TextView) viewFoot.findViewById(R.id.tv_allMoney);
        //取more 数据
        textMore = (TextView) viewMore.findViewById(R.id.text_content);
        final ImageView ivArror = (ImageView) viewMore.findViewById(R.id.iv_arror);

        //设置数据
        ImageLoaderUtils.display(context, ivShop, "http://203.0.113.1:8090/" + MySP.getStoreLogo(context));
        tvShopName.setText(MySP.getStoreName(context));
        tvAllMoney.setText("¥ " + data.getPayMoney());
        tvPostMoney.setText("¥ " + MySP.getStoreFreight(context));
        // The comparison is strict: with a threshold of 50, a pay amount of 68 strikes the postage
        // but exactly 50 does not. setFlags replaces all of the paint's flags rather than adding
        // one.
        if (data.getPayMoney() > fullMoney) {
            tvPostMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPostMoney.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }


        // The label text is the only toggle state. The collapsed label expands the list via
        // addItemNum() and switches to the other label; any other text calls addItemNum(3) and
        // restores the collapsed label.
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
     * The ids handled here match the two listeners bound for llPay and tv_back.
     */
    @OnClick({R.id.llPay, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.llPay:
                // Both events are posted sticky before PayOrderActivity starts, so they are still
                // held when that screen subscribes. This activity then finishes.
                EventBus.getDefault().postSticky(new PayMoneyMessage(tvAllMoney.getText().toString()));
                EventBus.getDefault().postSticky(new OneOrderTimeMessage(orderTime));
                PayOrderActivity.startAction(context);
                finish();
                break;
        }
    }

    /**
     * Hides both the pay row and the repeat-order text. Each status branch in initData then
     * re-shows what it needs.
     */
    private void hindeButtom() {
        llPay.setVisibility(View.GONE);
        tvAnother.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh request on each call from uuid and the current orderNo. The reply goes to
     * orderInfoSub, so initView must have run first.
     */
    public void getInfo() {
        infoRequest = new GetOrderInfoBean();
        infoRequest.setUuid(uuid);
        infoRequest.setBolCode(orderNo);
        NavyHttp.getOrderInfo(orderInfoSub, context, infoRequest);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initView. Without it, EventBus would keep a reference to the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
