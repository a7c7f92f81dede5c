/*
 * Locker fee screen. startAction opens it, and initView sets the title and wires the pay button.
 * Pressing pay only writes a note into the state text saying that payment is not supported and the
 * fee is unpaid; no request is sent and nothing is stored.
 */
package com.dratanix.zhishu.ui.community.cloud.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.dratanix.zhishu.R;

/**
 * 云柜付费. Shows the locker fee; this build has no payment service, so it stays unpaid.
 */
public class CloudToPayActivity extends BaseActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CloudToPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_to_pay;
    }

    /**
     * Left empty because the screen has no presenter or data source.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((NormalTitleBar) findViewById(R.id.ntb)).setTitleText("云柜付费");
        // Declared final so the click listener below can capture it; every press rewrites the same
        // text.
        final TextView tvState = (TextView) findViewById(R.id.tv_state);
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvState.setText("本机暂不支持支付，费用未支付");
            }
        });
    }
}
