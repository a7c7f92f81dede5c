/*
 * Receives payment callbacks from the WeChat open SDK and shows a result page. onCreate and
 * onNewIntent each pass the launching intent to IWXAPI.handleIntent with this activity as handler,
 * which leads to onReq or onResp; onResp only logs pay responses. onCreate also reads the member
 * uuid, and initListener requests suggested goods through PlayHttp.youLikeOther. On success it
 * appends a GuessYouLikeView to the page.
 */
package com.ixsafen.zhishuapp.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.dratanix.zhishu.app.PlayHttp;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.ixsafen.zhishuapp.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.qualetix.shopapp.bean.YouLikeGoodsGson;
import com.qualetix.shopapp.bean.upbean.YouLikeGoodsBean;
import com.qualetix.shopapp.view.GuessYouLikeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信支付结果。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    private String APP_ID = "YOUR_WECHAT_APP_ID";// 微信支付的AppId

    LinearLayout llFather;
    WXPayEntryActivity context;
    NormalTitleBar ntb;
    String uuid="";

    /**
     * Starts the screen with an intent that carries no extras, so it holds no payment data of its
     * own.
     */
    public static void startAction(Context context){
        Intent intent=new Intent(context,WXPayEntryActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons, which suit the white status bar color set on the next
        // line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // Dispatches before the layout exists; onResp only logs, so it needs no views.
        api.handleIntent(getIntent(), this);

        setContentView(R.layout.act_pay_result);
        context=this;
        // Concatenating with "" turns the member uuid into the String that initListener sends.
        uuid=""+PlayBuySp.getUserBean(context).getMemberUuid();

        ntb= (NormalTitleBar) findViewById(R.id.ntb);
        llFather= (LinearLayout) findViewById(R.id.ll_father);
        ntb.setTitleText("付款结果");

        // Must come after the findViewById calls, because the success callback adds views to
        // llFather.
        initListener();

    }

    SubscriberOnNextListener<YouLikeGoodsGson> listSub;
    List<YouLikeGoodsBean> list=new ArrayList<>();
    private void initListener() {
        // On success, appends one GuessYouLikeView built from bean.getData below the current
        // children of llFather; otherwise it shows the server message in a short toast.
        listSub=new SubscriberOnNextListener<YouLikeGoodsGson>() {
            @Override
            public void onNext(YouLikeGoodsGson bean) {
                if(bean.isSuccess()){
                   GuessYouLikeView guessYouLikeView=new GuessYouLikeView(context,bean.getData());
                    llFather.addView(guessYouLikeView);
                }else {
                    Toast.makeText(context,bean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

        };

        PlayHttp.youLikeOther(listSub,context,uuid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the pay command type is handled, and only by logging; other response types are
        // ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e("", "resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX"+resp.getType());
        }
    }

}
