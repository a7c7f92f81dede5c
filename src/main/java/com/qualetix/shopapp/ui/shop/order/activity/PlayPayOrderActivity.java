/*
 * Shows one order's number and amount and starts a WeChat payment for it. The order number comes
 * from a sticky OneOrderMessage, which onEvent receives while initView registers with EventBus;
 * onEvent then asks the server for the amount through infoSub. The WeChat and Alipay buttons send
 * orderNo to the server and pass the replies to wxSub or aliSub. A WeChat reply becomes a request
 * to the WeChat app. An Alipay reply, or a missing WeChat app, only leaves a note in tvTip and a
 * toast.
 */
package com.qualetix.shopapp.ui.shop.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.PlayHttp;
import com.dratanix.zhishu.bean.OneOrderMessage;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.AliPayGson;
import com.qualetix.shopapp.bean.PlayOrdeDetailGson;
import com.qualetix.shopapp.bean.WXPayGson;
import com.dratanix.zhishu.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付订单。订单号来自粘性 OneOrderMessage，金额向服务器查询；用户选微信或支付宝。
 * 服务器只给出支付请求，付款要由支付 App 完成，本页不改订单状态。
 */
public class PlayPayOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same id is passed to createWXAPI and to registerApp before the request is sent.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";// 微信支付的AppId，同 WXPayEntryActivity

    TextView tvOrderNo;
    TextView tvMoney;
    TextView tvTip;
    /**
     * Stays empty until onEvent runs, so a pay tap before the message arrives sends an empty order
     * number.
     */
    String orderNo = "";
    /**
     * Set in initView so the anonymous listeners and PlayHttp calls receive the activity rather
     * than the inner object.
     */
    PlayPayOrderActivity context;
    /**
     * The three callbacks are fields because initView builds them and onEvent and onClick use them
     * later.
     */
    SubscriberOnNextListener<PlayOrdeDetailGson> infoSub;
    SubscriberOnNextListener<WXPayGson> wxSub;
    SubscriberOnNextListener<AliPayGson> aliSub;

    /**
     * 订单查询接口按 int 订单号查，所以订单号须是整数文本。
     */
    @Subscribe(sticky = true)
    public void onEvent(OneOrderMessage bean) {
        orderNo = bean.getOrderNo();
        tvOrderNo.setText("订单号：" + orderNo);
        // A number that is not plain digits, such as "A12", makes parseInt throw here, and no info
        // request is sent.
        PlayHttp.getOrderInfo(infoSub, context, uuid, Integer.parseInt(orderNo));
    }

    /**
     * No extras are passed; the order number must already be posted as a sticky OneOrderMessage,
     * as the order list does before calling this.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayPayOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_pay_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("支付订单");
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        // All three buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_wx).setOnClickListener(this);
        findViewById(R.id.tv_ali).setOnClickListener(this);

        infoSub = new SubscriberOnNextListener<PlayOrdeDetailGson>() {
            @Override
            public void onNext(PlayOrdeDetailGson gson) {
                if (gson.isSuccess()) {
                    tvMoney.setText("¥ " + gson.getData().getPayMoney());
                } else {
                    // On failure the amount field keeps its layout text and only the server
                    // message is shown.
                    showShortToast(gson.getMsg());
                }
            }
        };
        wxSub = new SubscriberOnNextListener<WXPayGson>() {
            @Override
            public void onNext(WXPayGson gson) {
                if (!gson.isSuccess()) {
                    showShortToast(gson.getMsg());
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                // This is checked before registerApp, so nothing is registered or sent when WeChat
                // is missing.
                if (!api.isWXAppInstalled()) {
                    unpaid("未安装微信，订单未支付");
                    return;
                }
                api.registerApp(APP_ID);
                // 结果由微信回到 WXPayEntryActivity
                api.sendReq(Utils.wxPayReq(gson.getData(), APP_ID));
            }
        };
        // 这里没有支付宝 SDK，拿到支付请求也无法付款
        aliSub = new SubscriberOnNextListener<AliPayGson>() {
            @Override
            public void onNext(AliPayGson gson) {
                // Even a successful server reply ends here as unpaid; only a failed reply shows
                // the server's message.
                if (gson.isSuccess()) {
                    unpaid("支付宝不可用，订单未支付");
                } else {
                    showShortToast(gson.getMsg());
                }
            }
        };
        // 最后注册：粘性消息在 register 里就会送到 onEvent，要用上面的控件和 infoSub
        EventBus.getDefault().register(this);
    }

    /**
     * Writes the same text to tvTip, where it stays on screen, and to a short toast.
     */
    private void unpaid(String text) {
        tvTip.setText(text);
        showShortToast(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                // Each tap asks the server for a new payment request; the number goes as text
                // here, while onEvent sent it as an int.
                PlayHttp.payOrderWx(wxSub, context, uuid, orderNo);
                break;
            case R.id.tv_ali:
                PlayHttp.payOrderAli(aliSub, context, uuid, orderNo);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register at the end of initView, so a finished screen no longer receives
        // later OneOrderMessage posts.
        EventBus.getDefault().unregister(this);
    }
}
