/*
 * Static helpers for screens: a picker and a loading dialog, input checks and number parsing that
 * fall back to 0 instead of throwing, and turning server payment data into a WeChat PayReq. Only
 * the click guard keeps state, a static time shared by every caller.
 */
package com.dratanix.zhishu.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.qualetix.shopapp.bean.WXPayGson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 常用工具
 */
public class Utils {
    /** 上次点击的时间 */
    private static long lastClickTime;

    /**
     * 选择器: 选中的文字填进点开它的那个TextView
     */
    public static OptionsPickerView<String> createPV(Context context, final ArrayList<String> items) {
        OptionsPickerView<String> pv = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                ((TextView) v).setText(items.get(options1));
            }
        }).build();
        pv.setPicker(items);
        return pv;
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Touches outside do not close it, but the back key still does, because cancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * @return true: 离上次点击不到1秒, 是重复点击
     */
    public static boolean isAgainClick() {
        long now = System.currentTimeMillis();
        // Example: clicks at 0, 600 and 1200 ms. The first passes and stores 0. The second is
        // within 1000 and is rejected without moving the time. The third is 1200 after the last
        // accepted click and passes.
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 11位, 1开头的手机号 */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: 1, then a digit 3 to 9, then nine more digits, 11
        // in all. Spaces or a country prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** 不是数字时是0 */
    public static double toDouble(String text) {
        try {
            // parseDouble also accepts text such as NaN and Infinity.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** 保留两位小数(四舍五入) */
    public static double toDoubleTwo(double value) {
        // Going through Double.toString keeps the short decimal form, so 2.675 rounds to 2.68. new
        // BigDecimal(2.675) would see 2.67499… and give 2.67. NaN or infinite input throws
        // NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 不是整数时是0 */
    public static int toInt(String text) {
        try {
            // Decimal text such as "1.5" and values outside int range also give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** 服务器给的微信支付参数做成发给微信的支付请求 */
    public static PayReq wxPayReq(WXPayGson.DataBean data, String appId) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        // Constant package value for WeChat app payments; every other field is copied unchanged
        // from the server data.
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        return req;
    }
}
