/*
 * Compound title bar that inflates bar_normal_title into itself and has setters for the title, the
 * back view and the right-side text and icon. Each setter looks up its view by id on every call,
 * so the layout must contain tv_back, tv_title, tv_right and image_right, or the call throws
 * NullPointerException. The back view finishes the host only when the bar's context is an
 * Activity.
 */
package com.jaydenxiao.common.commonwidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratanix.zhishu.R;

/**
 * 标题栏: 左边返回(默认关闭所在界面), 中间标题, 右边文字或图标
 */
public class NormalTitleBar extends RelativeLayout {

    public NormalTitleBar(Context context) {
        // Passing null attrs keeps inflation and the click setup in one constructor.
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.bar_normal_title, this);
        findViewById(R.id.tv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the context is a wrapper around the Activity rather than the Activity itself,
                // the check fails and the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }

    /** @param colorRes 颜色资源, 如 R.color.statusBar */
    public void setTitleColor(int colorRes) {
        ((TextView) findViewById(R.id.tv_title)).setTextColor(getResources().getColor(colorRes));
    }

    public void setTvLeftVisiable(boolean visible) {
        findViewById(R.id.tv_back).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitle(String text) {
        ((TextView) findViewById(R.id.tv_right)).setText(text);
    }

    public void setRightTitleVisibility(boolean visible) {
        findViewById(R.id.tv_right).setVisibility(visible ? VISIBLE : GONE);
    }

    /** 设置右边图标并显示 */
    public void setRightImagSrc(int drawableRes) {
        ImageView image = (ImageView) findViewById(R.id.image_right);
        image.setImageResource(drawableRes);
        // Setting an icon also makes it visible, so no separate visibility call is needed.
        image.setVisibility(VISIBLE);
    }

    public void setRightImagVisibility(boolean visible) {
        findViewById(R.id.image_right).setVisibility(visible ? VISIBLE : GONE);
    }
}
