/*
 * Shows a game page in a WebView. startAction passes the URL as the gameUrl extra, initView reads
 * it and configures the WebView, and onResume loads it only while nothing has loaded yet. Page
 * script can call into the activity through an object named app, and both of its methods close the
 * screen. The back key never steps through web history and asks before exiting. onDestroy clears
 * all cookies and the WebView cache and dismisses the shared dialog.
 */
package com.qualetix.shopapp.ui.game.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.dratanix.zhishu.utils.DialogUtils;
import com.galmevik.entity.GameUrlBean;

public class PlayBuyGameWebviewActivity extends BaseActivity {
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.tv_url)
    TextView tvUrl;
    /**
     * Set to this activity in initView; onDestroy and the exit dialog use it as their Context.
     */
    PlayBuyGameWebviewActivity context;
    String url = "";
    GameUrlBean gameUrlBean;

    public static void startAction(Context context, String gameUrl) {
        Intent intent = new Intent(context, PlayBuyGameWebviewActivity.class);
        intent.putExtra("gameUrl", gameUrl);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.play_webview;
    }

    @Override
    public void initView() {
        context = this;
        // Null when the activity was started without the gameUrl extra.
        url = getIntent().getStringExtra("gameUrl");
        Log.e("navy","gameurl=="+url);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed link in this same WebView rather than handing it to another
                // app, and the return value comes from the base class.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webview.addJavascriptInterface(new AndroidtoJs(), "app");//AndroidtoJS类对象映射到js的app对象
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieSyncManager.getInstance fails unless createInstance has run first, so this call
        // has to come before the sync below.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();//这段代码为清除缓存cookies
        CookieSyncManager.getInstance().sync();//同步缓存
        // Detaches both clients and turns JavaScript off, so the page no longer reaches this
        // finished activity through callbacks or the app bridge.
        if (webview != null) {
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearCache(true);
        }
        // DialogUtils keeps one dialog, and it is dismissed here so it does not outlive the
        // activity.
        if (DialogUtils.getDialog() != null) {
            DialogUtils.getDialog().dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the game once; coming back from the background keeps the page where it was.
        if (webview.getUrl() == null) webview.loadUrl(url);
    }


    /**
     * Only the dialog's confirm button finishes the activity.
     */
    private void showExitDialog() {
        DialogUtils.showDialog(context, "是否退出？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            // Skips super.onKeyDown, so the default back handling never starts, and the screen
            // closes only from the dialog.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Methods run on a WebView background thread, not the UI thread, when page script calls
     * app.appBack() or app.getGoodInfo(...).
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void appBack() { //定义被JavaScript调用的方法
            System.out.println("JS调用了appBackhello方法");
            Log.e("navy","JS调用了appBackhello方法");
            finish();
        }
        @JavascriptInterface
        public void getGoodInfo(String goodsNo, String money) { //定义被JavaScript调用的方法
            System.out.println("JS调用了appBackhello方法");
            Log.e("navy","goodsNo=="+goodsNo+",money=="+money);
            finish();
        }

    }

}
