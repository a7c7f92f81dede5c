/*
 * Shows a browser game in a WebView and bridges it to the app. initView turns on JavaScript and
 * storage, keeps same-host links in the view while handing other hosts to an external app, exposes
 * a script bridge that opens the order screen, and registers for sticky EventBus events. onResume
 * loads the game page only when nothing is loaded yet, the back key asks before leaving, and
 * onDestroy unregisters, wipes cookies and cache and closes any open dialog.
 */
package com.dratanix.zhishu.ui.play;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.shop.order.activity.AddOrderLastActivity;
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.entity.GameUrlBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayWebView extends BaseActivity {

    String url ="";
    GameUrlBean gameUrlBean;

    /**
     * Sticky, so a GameUrlBean posted before this activity registers in initView is still
     * delivered right after registration; it is only logged.
     */
    @Subscribe(sticky = true)
    public void onEvent(GameUrlBean bean) {
        Log.e("navy", bean.getUrl());
    }
    @Bind(R.id.webview)WebView webview;
    @Bind(R.id.tv_url)TextView tvUrl;
    /**
     * Assigned in initView and used as the Context for the script bridge and the exit dialog.
     */
    PlayWebView context;
    public static void startAction(Context context) {
        Intent intent=new Intent(context, PlayWebView.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.play_webview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context=this;
        // setMixedContentMode exists only from Lollipop, hence the version check; http resources
        // on an https page are then not loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            //重写时间处理的类: 其他站点的网页交给浏览器打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Compares the host of the clicked link with the host of the page shown: a link
                // from a.com to b.com fires an ACTION_VIEW intent and returns true so the WebView
                // skips it.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //添加js交互接口类，并起别名 test
        webview.addJavascriptInterface(new AndroidtoJs(), "test");

        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // createInstance must come before CookieSyncManager.getInstance, which throws otherwise;
        // all cookies are removed so the next launch starts with none from this session.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        if (webview != null) {
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearCache(true);
        }
        // Closes the exit dialog if one is still held so it does not outlive the activity.
        if(DialogUtils.getDialog()!=null) DialogUtils.getDialog().dismiss();
    }
    public class AndroidtoJs {
        //定义JS需要调用的方法
        @JavascriptInterface
        public void callAPP(String userId,String gamesNo){
            System.out.println("JS调用了Android的hello方法");
            Log.e("navy", "userId=="+userId+",gamesNo=="+gamesNo);
            // Both arguments are only logged; every call opens the order screen with the activity
            // context.
            AddOrderLastActivity.startAction(context);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //还没有页面时才载入，回到本页不重载，游戏进度保留
        if (webview.getUrl() == null) webview.loadUrl("http://www.4399.com/flash/154751_1.htm");
    }

    private void showExitDialog() {
        DialogUtils.showDialog(context, "是否退出游戏？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes the screen directly: it opens the confirmation dialog, and
        // only its confirm button calls finish; other keys keep default handling.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
