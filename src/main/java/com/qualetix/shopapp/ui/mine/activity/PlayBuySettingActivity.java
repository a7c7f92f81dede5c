/*
 * Settings screen. On open it shows or hides the logout button depending on whether a uuid is
 * stored, and displays the cache size. Clearing the cache recomputes that size. Logout resets the
 * stored user in the "user" preferences, marks the user logged out, posts a CheckLoginBean event
 * through EventBus and closes the screen.
 */
package com.qualetix.shopapp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.bean.PlayBuyUserBean;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.qualetix.shopapp.bean.CheckLoginBean;
import com.qualetix.shopapp.util.DataCleanManager;

import org.greenrobot.eventbus.EventBus;

public class PlayBuySettingActivity extends BaseActivity {
    String TAG = "PlayBuySettingActivity";
    @Bind(R.id.tv_titile)
    NormalTitleBarWhite tvTitile;
    @Bind(R.id.tv_ext)
    TextView tvExt;
    @Bind(R.id.tv_size)
    TextView tvSize;
    PlayBuySettingActivity context;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PlayBuySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_play_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        context = this;
        tvTitile.setTitleText("设置");
        // The logout button is hidden when PlayBuySp.checkUuidNull returns true and shown
        // otherwise. The two branches cover both results, so visibility is always set explicitly.
        if (PlayBuySp.checkUuidNull(context)) {
            tvExt.setVisibility(View.GONE);
        } else if (!PlayBuySp.checkUuidNull(context)) {
            tvExt.setVisibility(View.VISIBLE);
        }
        try {
            // Appending "" turns the size value into text. If the size lookup throws, the
            // exception is printed and tvSize keeps its layout text.
            tvSize.setText(DataCleanManager.getTotalCacheSize(context) + "" );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改登陆密码
     * 消息推送管理
     * 分享APP
     * 清理缓存
     * 意见反馈
     * 关于我们
     * 退出登陆
     */
    @OnClick({R.id.tv_back, R.id.tv_ext, R.id.ll_changPwd, R.id.ll_msg, R.id.ll_shareApp, R.id.ll_clear, R.id.ll_suggest, R.id.ll_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_changPwd:
                //修改登陆密码
                break;
            case R.id.ll_msg:
                //消息推送管理
                break;
            case R.id.ll_shareApp:
                //分享APP
                break;
            case R.id.ll_clear:
                //清理缓存
                try {
                    // Clearing comes first and the size is then read again, so tvSize shows the
                    // size after clearing. An exception from clearing skips the refresh, leaving
                    // the old figure visible.
                    DataCleanManager.clearAllCache(context);
                    tvSize.setText(DataCleanManager.getTotalCacheSize(context) + "" );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_suggest:
                //意见反馈
                break;
            case R.id.ll_about:
                break;
            case R.id.tv_ext:
                SharedPreferences spuser = getSharedPreferences("user", Context.MODE_APPEND);
                // Rather than removing the key, logout overwrites userInfo with the JSON of a new,
                // empty PlayBuyUserBean, so a later reader still finds parseable user JSON.
                spuser.edit().putString("userInfo", new Gson().toJson(new PlayBuyUserBean())).commit();
                // Stored as a separate commit in the same "user" file, after userInfo.
                spuser.edit().putBoolean("islogin",false).commit();
                // The event carries false and an empty user so subscribers can update their login
                // state; finish() then closes settings.
                EventBus.getDefault().post(new CheckLoginBean(false, new PlayBuyUserBean()));
                finish();
                //退出登陆
                break;
        }
    }
}
