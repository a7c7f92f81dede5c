/*
 * Adds only the two constructors, so it behaves as a plain ScrollView that layouts can name under
 * this class.
 */
package com.dratanix.zhishu.ui.shop.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 购物车界面的ScrollView
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
