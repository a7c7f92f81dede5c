/*
 * Runs the same setup order as BaseActivity (layout, view binding, initView, initPresenter), but
 * keeps no mContext or uuid and never reads stored login data.
 */
package com.jaydenxiao.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 不需要登录用户的界面基类 (启动页, 注册, 找回密码…): 加载布局, 绑定控件
 */
public abstract class BaseNoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initPresenter();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
