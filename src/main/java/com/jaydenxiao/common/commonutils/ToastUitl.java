/*
 * Shows Toasts through AppApplication.getAppContext, so callers need no Context of their own. The
 * image variant builds its own centred TextView with white text on a fixed background colour.
 */
package com.jaydenxiao.common.commonutils;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dratanix.zhishu.app.AppApplication;

/**
 * 不需要Context的Toast
 */
public class ToastUitl {

    public static void showShort(String text) {
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** 居中显示, 文字上方带图标 */
    public static void showToastWithImg(String text, int drawableRes) {
        TextView view = new TextView(AppApplication.getAppContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC000000);
        view.setGravity(Gravity.CENTER);
        // Padding values are raw pixels, so the inset looks smaller on denser screens.
        view.setPadding(40, 30, 40, 30);
        // The order is left, top, right, bottom, so the icon sits above the text; 0 means no
        // drawable on that side.
        view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        Toast toast = new Toast(AppApplication.getAppContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
