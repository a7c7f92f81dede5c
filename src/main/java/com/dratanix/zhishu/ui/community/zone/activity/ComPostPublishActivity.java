/*
 * Reuses the parent publish form unchanged. It only adds the "0" type extra at launch and, after
 * the parent's setup, sets its own title and hides the price row and its divider line.
 */
package com.dratanix.zhishu.ui.community.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaydenxiao.common.commonwidget.NormalTitleBarWhite;
import com.dratanix.zhishu.R;
import com.dratanix.zhishu.ui.community.ai.activity.SecondHomeAddActivity;

/**
 * 邻里分享发布: the publish form of SecondHomeAddActivity (text, pictures, phone → comPostPublish)
 * for bbsType "0", which has no price.
 */
public class ComPostPublishActivity extends SecondHomeAddActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ComPostPublishActivity.class);
        intent.putExtra("type", "0");
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The parent's setup runs first, so the title and the hidden views below override what it
        // set.
        super.initView();
        ((NormalTitleBarWhite) findViewById(R.id.ntb)).setTitleText("邻里分享");
        findViewById(R.id.ll_money).setVisibility(View.GONE);
        findViewById(R.id.line).setVisibility(View.GONE);
    }
}
