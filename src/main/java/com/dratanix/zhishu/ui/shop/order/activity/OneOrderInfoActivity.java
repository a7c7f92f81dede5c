/*
 * Shows one shop order's details. A sticky event carries the order number and triggers a fetch,
 * and the response fills in the number, time, status, pay type, item list, address and totals.
 * initView must run first, because it builds the response listeners and registers with the event
 * bus; a sticky order message posted earlier is then delivered at once. The status decides which
 * bottom actions show, and a countdown fetches again when the half-hour since creation runs out.
 * The pay action posts sticky messages for the next screen, and the reorder action sends a
 * request.
 */
package com.dratanix.zhishu.ui.shop.order.activity;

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
import com.dratanix.zhishu.ui.shop.order.adapter.OrderInfoListAdapter;
import com.dratanix.zhishu.utils.DialogUtils;
import com.dratanix.zhishu.utils.TimeUtils;
import com.dratanix.zhishu.utils.Utils;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneOrderInfoActivity extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;

    /**
     * Stays empty until onEvent sets it; getInfo sends it as the order code.
     */
    String orderNo = "";
    String orderTime = "";
    /**
     * String form of the order id from the last response, used as pkId in a reorder request.
     */
    String theId = "";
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
    SubscriberOnNextListener<OrderInfoGson> orderInfoSub;
    /**
     * Set to this in initView; the listeners, dialogs and requests all use it.
     */
    OneOrderInfoActivity context;
    @Bind(R.id.llPay)
    LinearLayout llPay;
    @Bind(R.id.ll_pay_type)
    LinearLayout llPayType;
    @Bind(R.id.tv_another)
    TextView tvAnother;

    /**
     * Sticky, so an order message posted before this screen registered is still delivered when it
     * does.
     */
    @Subscribe(sticky = true)
    public void onEvent(OneOrderMessage bean) {
        orderNo = bean.getOrderNo();
        getInfo();
    }

    /**
     * Passes no extras; the order number reaches the screen only through the sticky
     * OneOrderMessage.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, OneOrderInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_order_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("订单详情");
        context = this;
        // Read once here; initData compares the pay amount with it to decide whether the freight
        // is struck out.
        fullMoney = Utils.toDouble(MySP.getStoreFullMoney(context));
        orderInfoSub = new SubscriberOnNextListener<OrderInfoGson>() {
            @Override
            public void onNext(OrderInfoGson gson) {
                if (gson.isSuccess()) {
                    initData(gson.getData());
                } else showShortToast(gson.getMessage());
            }
        };
        againSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                if (gson.isSuccess()) {
                    showShortToast("再来一单成功");
                    AppApplication.finishOrderInfos();
                } else showShortToast(gson.getMessage());
            }
        };
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_back, R.id.llPay, R.id.tv_another})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back: {
                finish();
                break;
            }
            // Sends the displayed total (with its "¥ " prefix) and the creation time as sticky
            // messages before starting the pay screen, so that screen can read them when it
            // registers; this screen then closes.
            case R.id.llPay: {
                //去付款
                EventBus.getDefault().postSticky(new PayMoneyMessage(tvAllMoney.getText().toString()));
                EventBus.getDefault().postSticky(new OneOrderTimeMessage(orderTime));
                PayOrderActivity.startAction(context);
                finish();
                break;
            }
            // The request goes out only on confirm, and the dialog is dismissed right after
            // sending, before any reply; a successful reply calls AppApplication.finishOrderInfos.
            case R.id.tv_another: {
                //再来一单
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
            }
        }

    }

    private void initData(OrderInfoGson.DataBean data) {
        theId = data.getId() + "";
        tvOderno.setText(data.getOrderNo());
        tvOrderTime.setText(data.getGmtCreate());
        orderTime = data.getGmtCreate();
        String status = data.getOrderStatus();
        // Each branch calls hindeButtom before showing anything, so its own setVisibility calls
        // win. "-1" shows reorder, "0" only the pay row, "3" the done image, pay type and reorder,
        // and "1" or "2" the pay type with the delivering label. Any other status leaves the views
        // as they were.
        if ("-1".equals(status)) {
            tvOrderState.setText("订单已取消");
            llPayType.setVisibility(View.GONE);
            tvOrderState.setTextColor(getResources().getColor(R.color.black));


            hindeButtom();
            tvAnother.setVisibility(View.VISIBLE);

        } else if ("0".equals(status)) {
            tvOrderState.setText("待支付");
            hindeButtom();
            llPayType.setVisibility(View.GONE);

            llPay.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            hindeButtom();
            tvOrderState.setVisibility(View.GONE);
            //已完成
            tvAnother.setVisibility(View.VISIBLE);
            ivOrderDone.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.VISIBLE);
            // A null pay type reads "未支付"; "1" picks the first label and any other value the
            // second.
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");

            }
        } else if ("1".equals(status) | "2".equals(status)) {
            hindeButtom();
            llPayType.setVisibility(View.VISIBLE);
            if (data.getPayType() == null) {
                tvOrderPaytype.setText("未支付");
            } else {
                tvOrderPaytype.setText(data.getPayType().equals("1") ? "支付宝支付" : "微信支付");

            }
            tvOrderState.setText("配送中");
        }

        // Header and footers go in once, before the first setAdapter, which older ListView versions
        // require; a fetch again (the countdown's end) fills the same views.
        boolean first = headerView == null;
        if (first) {
            headerView = LayoutInflater.from(context).inflate(R.layout.layout_shop_info, null);//头部店家View
            moreView = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot_more, null);//商品更多结算前view
            footView = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_foot, null);//商品总额运费
            listView.addHeaderView(headerView);
        }

        // A new adapter is built on every fetch, so an expand or collapse state kept in the old
        // adapter is lost on refresh.
        mAdapter = new OrderInfoListAdapter(context, data.getMallOrderDetailList());
        theList = data.getMallOrderDetailList();
        // The "more" footer is added only on the first fill, and only when there are more than 3
        // items. If the first fetch has 2 items and a later one has 5, no footer is added.
        if (first && theList.size() > 3) {
            listView.addFooterView(moreView);
        }
        if (first) {
            listView.addFooterView(footView);
        }
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        tvAddressInfo.setText(data.getReceiver() + "  " + data.getMobile() + "  " + data.getReceiverAddress());
        // Example: an order created 10 minutes ago has 600000 ms elapsed, so the countdown starts
        // at 1800000 − 600000 = 1200000 ms (20 minutes); at 30 minutes or more nothing starts.
        if ((TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate())) < 30 * 60 * 1000) {
            countdownView.start(30 * 60 * 1000 - (TimeUtils.getNowMills() - TimeUtils.string2Millis(data.getGmtCreate())));
        }
        // Set again on each fetch; when the countdown ends, getInfo runs and the status redraws
        // from the new response.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                //状态过期了  刷新界面
                getInfo();
            }
        });
        //以下表头

        ImageView ivShop = (ImageView) headerView.findViewById(R.id.iv_shop);
        TextView tvShopName = (TextView) headerView.findViewById(R.id.tv_shopName);

        TextView tvPostMoney = (TextView) footView.findViewById(R.id.tv_postMoney);
        // Kept in a field rather than a local because the pay click reads its text.
        tvAllMoney = (TextView) footView.findViewById(R.id.tv_allMoney);

        //以下更多
        textMore = (TextView) moreView.findViewById(R.id.text_content);
        ImageView ivArror = (ImageView) moreView.findViewById(R.id.iv_arror);

        //加载数据
        ImageLoaderUtils.display(context, ivShop, "http://203.0.113.10:8090/" + MySP.getStoreLogo(context));
        tvShopName.setText(MySP.getStoreName(context));
        tvAllMoney.setText("¥ " + data.getPayMoney());
        tvPostMoney.setText("¥ " + MySP.getStoreFreight(context));
        // Example: with fullMoney 50, a pay amount of 60 strikes out the freight and greys it;
        // exactly 50 leaves it as is.
        if (data.getPayMoney() > fullMoney) {
            tvPostMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPostMoney.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }

        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the toggle state: "点击展开" expands through
                // addItemNum() and switches to "点击收起", and any other text calls addItemNum(3) and
                // switches back.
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
     * Hides both bottom actions so each status branch starts from neither shown.
     */
    private void hindeButtom() {
        llPay.setVisibility(View.GONE);
        tvAnother.setVisibility(View.GONE);
    }

    /**
     * Set on each initData; the more-footer click works on whichever adapter was set last.
     */
    OrderInfoListAdapter mAdapter;
    /**
     * Inflated once on the first initData; a null headerView is how initData spots the first fill.
     */
    View headerView, moreView, footView;
    List<OrderInfoGson.DataBean.MallOrderDetailListBean> theList;
    TextView tvAllMoney;//foot 内部

    TextView textMore;//foot 内部

    /**
     * Stays 0 until initView reads the stored amount.
     */
    double fullMoney = 0;
    GetOrderInfoBean infoBean;
    SubscriberOnNextListener<DataNullGson> againSub;//再来一单

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering order messages to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    //刷新订单状态
    public void getInfo() {
        // Replaced on every call. It sends uuid and the order number as bolCode, and the reply
        // goes to orderInfoSub, which calls initData on success and shows the message otherwise.
        infoBean = new GetOrderInfoBean();
        infoBean.setUuid(uuid);
        infoBean.setBolCode(orderNo);
        NavyHttp.getOrderInfo(orderInfoSub, context, infoBean);
    }
}
