/*
 * Pays one order by WeChat, or reports that Alipay cannot be used. Order number, amount and
 * creation time come from sticky EventBus events delivered when initView registers, and the
 * creation time sets a 30-minute countdown after which paying is disabled. Tapping pay first sends
 * the chosen pay type to the server; for WeChat the server's reply is turned into a request to the
 * WeChat app. When the screen resumes after a request was sent, the pay status is posted and a
 * success closes the screen.
 */
package com.dratanix.zhishu.ui.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.AliPayTypeGson;
import com.dratanix.zhishu.bean.DataNullGson;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.dratanix.zhishu.bean.OneOrderTimeMessage;
import com.dratanix.zhishu.bean.PayMoneyMessage;
import com.dratanix.zhishu.bean.WxPayTypeGson;
import com.dratanix.zhishu.bean.upbean.PayStatusBean;
import com.dratanix.zhishu.bean.upbean.PayTypeBean;
import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.dratanix.zhishu.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单支付. Order number, amount and creation time arrive as sticky events; the order may be paid
 * within 30 minutes of its creation. An order just added sends no time, so it counts from now.
 */
public class PayOrderActivity extends BaseActivity {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";// 微信支付的AppId
    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    private static final long PAY_WINDOW = 30 * 60 * 1000;

    PayOrderActivity context;
    TextView tvOrderNo, tvMoney, tvState, tvPay;
    RadioButton rbWx;
    CountdownView countdownView;
    /**
     * Empty until OneOrderMessage arrives; sent to the server as bolCode.
     */
    String orderNo = "";
    /**
     * 0 means no creation time was received; initView then counts from now.
     */
    long orderMills = 0;
    /**
     * True once a pay request went to WeChat; on return the pay status is sent to the server.
     */
    boolean wxSent = false;
    SubscriberOnNextListener<WxPayTypeGson> wxSub;
    SubscriberOnNextListener<AliPayTypeGson> aliSub;
    SubscriberOnNextListener<DataNullGson> statusSub;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initPresenter() {

    }

    @Subscribe(sticky = true)
    public void onEvent(OneOrderMessage bean) {
        orderNo = bean.getOrderNo();
        tvOrderNo.setText("订单编号：" + orderNo);
    }

    @Subscribe(sticky = true)
    public void onEvent(PayMoneyMessage bean) {
        tvMoney.setText(bean.getMoney());
    }

    @Subscribe(sticky = true)
    public void onEvent(OneOrderTimeMessage bean) {
        // Converted to milliseconds so initView can compare it with TimeUtils.getNowMills().
        orderMills = TimeUtils.string2Millis(bean.getTime());
    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("订单支付");
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvPay = (TextView) findViewById(R.id.tv_pay);
        rbWx = (RadioButton) findViewById(R.id.rb_wx);
        countdownView = (CountdownView) findViewById(R.id.countdownView);
        initListener();
        // Pending sticky events are delivered here, after the views exist.
        EventBus.getDefault().register(this);
        // With no time event the full window applies: left = 1,800,000 − 0, a 30-minute countdown.
        if (orderMills == 0) {
            orderMills = TimeUtils.getNowMills();
        }
        // E.g. an order created 10 minutes ago gives 1,800,000 − 600,000 = 1,200,000 ms, a
        // 20-minute countdown; one created 35 minutes ago gives a negative value and goes straight
        // to overTime.
        long left = PAY_WINDOW - (TimeUtils.getNowMills() - orderMills);
        if (left > 0) {
            countdownView.start(left);
        } else {
            overTime();
        }
        // Fires when a started countdown reaches zero, disabling payment at that point.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                overTime();
            }
        });
    }

    private void overTime() {
        tvState.setText("订单已超时，无法支付");
        // Disabling the button is the only thing that stops later payment; the countdown and other
        // state stay as they are.
        tvPay.setEnabled(false);
    }

    private void initListener() {
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType "1" is Alipay, as OneOrderInfoActivity reads it; any other is WeChat.
                PayTypeBean bean = new PayTypeBean();
                bean.setUuid(uuid);
                bean.setBolCode(orderNo);
                if (rbWx.isChecked()) {
                    bean.setPayType("2");
                    NavyHttp.upPayWxType(wxSub, context, bean);
                } else {
                    bean.setPayType("1");
                    NavyHttp.upPayAliType(aliSub, context, bean);
                }
            }
        });
        wxSub = new SubscriberOnNextListener<WxPayTypeGson>() {
            @Override
            public void onNext(WxPayTypeGson gson) {
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMessage());
                    return;
                }
                // Reached only when the server accepted the WeChat pay type and returned the data
                // for the request.
                IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                // Without WeChat installed nothing is sent and wxSent stays false, so the next
                // onResume posts no status.
                if (!api.isWXAppInstalled()) {
                    tvState.setText("未安装微信，无法支付，订单未支付");
                    return;
                }
                api.registerApp(APP_ID);
                // sendReq reports whether the request reached WeChat; only then does onResume post
                // the pay status.
                wxSent = api.sendReq(Utils.wxPayReq(gson.getData(), APP_ID));
            }
        };
        aliSub = new SubscriberOnNextListener<AliPayTypeGson>() {
            @Override
            public void onNext(AliPayTypeGson gson) {
                if (gson.isSuccess()) {
                    // No Alipay SDK in this build, so the payment cannot be made.
                    tvState.setText("本机不支持支付宝支付，订单未支付");
                } else {
                    showShortToast(gson.getMessage());
                }
            }
        };
        statusSub = new SubscriberOnNextListener<DataNullGson>() {
            @Override
            public void onNext(DataNullGson gson) {
                // Only a success closes the screen; otherwise the server's message stays in the
                // state text and the order can still be paid.
                if (gson.isSuccess()) {
                    showShortToast("支付成功");
                    finish();
                } else {
                    tvState.setText(gson.getMessage());
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wxSent) {
            // Cleared first so each request sent to WeChat leads to exactly one status upload,
            // even if the screen resumes again.
            wxSent = false;
            PayStatusBean bean = new PayStatusBean();
            bean.setUuid(uuid);
            bean.setBolCode(orderNo);
            NavyHttp.upPayStatus(statusSub, context, bean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the finished screen receives no more events.
        EventBus.getDefault().unregister(this);
        // The next order paid from AddOrderLastActivity sends no time; an old one must not remain.
        EventBus.getDefault().removeStickyEvent(OneOrderTimeMessage.class);
    }
}
