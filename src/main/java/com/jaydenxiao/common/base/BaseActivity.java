/*
 * Base for screens that need the logged-in user. onCreate sets the layout, binds views, and fills
 * mContext and uuid, then calls initView before initPresenter, so both hooks can use bound views
 * and uuid. loginUuid is shared with BaseFragment.
 */
package com.jaydenxiao.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jaydenxiao.common.commonutils.MySP;
import com.jaydenxiao.common.commonutils.PlayBuySp;

/**
 * 界面基类: 加载布局, 绑定控件, 读取登录用户的uuid
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    /** 登录用户的uuid, 每次回到界面时重新读取 */
    protected String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        uuid = loginUuid(this);
        initView();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again here so a login or logout in another screen shows up when this one returns.
        uuid = loginUuid(this);
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 商城用户存的是memberUuid, 社区用户存的是uuid (同一个"userInfo"), 取登录着的那个; 没有登录时是""
     */
    static String loginUuid(Context context) {
        String uuid = PlayBuySp.getUserBean(context).getMemberUuid();
        // The ZhiShuUser uuid is used only when memberUuid is null or empty; a null result becomes
        // "".
        if (uuid == null || uuid.equals("")) {
            uuid = MySP.getUserBean(context).getUuid();
        }
        return uuid == null ? "" : uuid;
    }
}
