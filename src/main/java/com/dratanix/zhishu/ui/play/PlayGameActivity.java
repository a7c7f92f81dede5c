/*
 * Runs a web game in a WebView and links it to the order flow. onCreate sets up the WebView, its
 * navigation rule and a JavaScript bridge, then registers on EventBus so a sticky GameUrlBean can
 * pick the page. onResume falls back to a default page. When the page calls the bridge, a price
 * event is posted and the order screen replaces this one.
 */
package com.dratanix.zhishu.ui.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.entity.GameUrlBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayGameActivity extends AppCompatActivity {
    private WebView webview;
    TextView tvBack;
    PlayGameActivity context;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayGameActivity.class);
        context.startActivity(intent);
    }

    /**
     * Registration comes at the end of onCreate, after webview is assigned and the bridge is
     * added. A sticky GameUrlBean delivered during registration can therefore load at once, before
     * onResume checks for a page.
     */
    @Subscribe(sticky = true)
    public void onEvent(GameUrlBean bean) {
        Log.e("navy", bean.getUrl());
        webview.loadUrl(bean.getUrl());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_playgame);
        webview = (WebView) findViewById(R.id.webview);
        tvBack = (TextView) findViewById(R.id.tv_back);
        //支持js
        webview.getSettings().setJavaScriptEnabled(true);
        //解决图片不显示
        webview.getSettings().setBlockNetworkImage(false);
        //缓存相关设置
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        //HTTPS页面不载入HTTP内容(Mixed Content)，以免被篡改的脚本调用游戏接口。
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设置WebViewClient
        webview.setWebViewClient(new WebViewClient() {
            //同一站点的网页在WebView里跳转，其他站点的网页交给浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts are compared. From a page on host A, a link to another page on A stays in
                // the WebView, while a link to host B goes to an ACTION_VIEW intent and returns
                // true.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //添加一个对象, 让JS可以访问该对象的方法, 参数中 "test" 为JS引用该对象时的名字
        webview.addJavascriptInterface(new AndroidtoJs(), "test");

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        EventBus.getDefault().register(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        //还没有页面时才载入(粘性消息已给出地址时不载入)，回到本页不重载，游戏进度保留
        if (webview.getUrl() == null) webview.loadUrl("http://game.example/popstar/popstar.html");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // CookieSyncManager.getInstance throws unless createInstance ran first. removeAllCookie
        // clears the process-wide CookieManager, so cookies from any other WebView in the app are
        // removed too.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        // The clients are detached and JavaScript is turned off so the page makes no further
        // callbacks. clearCache(true) removes the disk files as well.
        webview.getSettings().setJavaScriptEnabled(false);
        webview.clearCache(true);
    }
    //将toast 抽离
    private void showExitDialog() {
        // finish runs only from the listener handed to DialogUtils, so these exits close the page
        // only after the user confirms.
        DialogUtils.showDialog(context, "是否结束游戏？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    //监听Back键按下事件
          /*
         注意:
         返回值表示:是否能完全处理该事件
         在此处返回false,所以会继续传播该事件.
         在具体项目中此处的返回值视情况而定.
          */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every branch overwrites the initial true. Back opens the dialog instead of closing, and
        // any other key, such as volume up, gets the default handling.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            ret = false;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
//通过@JavascriptInterface 标记 ,让js可以访问Android类中的方法
    public class AndroidtoJs {
        @JavascriptInterface
        public void callAPP(String userId, String gamesNo, String goodsNo) {
            System.out.println("JS调用了Android的hello方法");
            Log.e("navy", "userId==" + userId + ",gamesNo==" + gamesNo );
            GamePriceBean bean = new GamePriceBean(15.0, 1);
            EventBus.getDefault().postSticky(bean);

            Gson gson =new Gson();
            String json = gson.toJson(new GamePriceBean(15.0));
            Log.e("navy", "GamePriceBean=="+json );
            //跳转订单页
            AddOrderLastActivity.startAction(context);
            finish();
        }
    }
}
