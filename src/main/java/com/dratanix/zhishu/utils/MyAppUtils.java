/*
 * Opens the system installer screen for an APK file. The Context comes from
 * AppApplication.getAppContext, not from the caller.
 */
package com.dratanix.zhishu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.dratanix.zhishu.app.AppApplication;

import java.io.File;

/**
 * 应用安装
 */
public class MyAppUtils {

    /**
     * 打开系统安装界面
     *
     * @param authority FileProvider的authority (Android 7.0起用它给出文件)
     */
    public static void installApp(File apk, String authority) {
        Context context = AppApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // startActivity from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, and
        // nothing here makes sure this context is one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
