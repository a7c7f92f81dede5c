/*
 * Sends debug messages to Logcat under one tag, zhishu, so they can be filtered together.
 */
package com.jaydenxiao.common.commonutils;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtils {
    private static final String TAG = "zhishu";

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
