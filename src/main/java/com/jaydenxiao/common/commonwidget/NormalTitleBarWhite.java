/*
 * Title bar whose title and right text take a colour value rather than a resource id. The
 * setTitleColor override changes what the argument means, so calls made through a NormalTitleBar
 * reference also need a colour value here.
 */
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dratanix.zhishu.R;

/**
 * 商城界面的标题栏, 颜色直接给色值
 */
public class NormalTitleBarWhite extends NormalTitleBar {

    public NormalTitleBarWhite(Context context) {
        super(context);
    }

    public NormalTitleBarWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param color 色值, 如 getResources().getColor(R.color.white) */
    @Override
    public void setTitleColor(int color) {
        ((TextView) findViewById(R.id.tv_title)).setTextColor(color);
    }

    public void setRightTitleColor(int color) {
        ((TextView) findViewById(R.id.tv_right)).setTextColor(color);
    }
}
