/*
 * Splash screen that waits 2000 ms, then makes sure the "user" preferences hold a userInfo entry
 * and opens PlayBuyMainActivity. When islogin is false it writes an empty ZhiShuUser as JSON, so
 * later readers still find a value. It then finishes itself in every case. loginListener is built
 * in initView, but its onNext does nothing.
 */
package com.dratanix.zhishu.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseNoActivity;
import com.jaydenxiao.common.bean.ZhiShuUser;
import com.dratanix.zhishu.R;
import com.galmevik.subscribers.SubscriberOnNextListener;
import com.qualetix.shopapp.bean.PlayUserLoginGson;
import com.qualetix.shopapp.ui.shop.activity.PlayBuyMainActivity;

public class SplashActivity extends BaseNoActivity {
    SplashActivity context;
    SubscriberOnNextListener<PlayUserLoginGson> loginListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        loginListener = new SubscriberOnNextListener<PlayUserLoginGson>() {

            @Override
            public void onNext(PlayUserLoginGson bean) {

            }
        };
        Handler handler = new Handler();
        // The Handler is tied to the main thread, so run executes on the UI thread about two
        // seconds after initView.
        handler.postDelayed(new SplashHandler(), 2000);

    }

    class SplashHandler implements Runnable {

        public void run() {

            SharedPreferences sp = getSharedPreferences("user", MODE_APPEND);
            boolean isLogin = sp.getBoolean("islogin",false);

            // A logged-in user keeps the userInfo saved at login; only logged-out users get the
            // empty placeholder.
            if(!isLogin){
                Gson gson = new Gson();
                ZhiShuUser bean = new ZhiShuUser();
                sp.edit().putString("userInfo",gson.toJson(bean)).commit();
                sp.edit().putBoolean("islogin",false).commit();
            }
            startActivity(new Intent(context, PlayBuyMainActivity.class));
            finish();
        }

    }


}
