package com.dratanix.zhishu.ui.community.zone.widget;

import android.text.TextUtils;

import java.io.File;

public class ImageUtil {
    private static String BASE_PHOTO_URL = "";

    /**
     * Returns "" for a null or empty url. If the url contains "http" or names an existing file, it
     * is returned unchanged; otherwise BASE_PHOTO_URL is put in front, so "a/1.png" becomes
     * BASE_PHOTO_URL + "a/1.png".
     */
    public static String getImageUrl(String url) {
        return  TextUtils.isEmpty(url) ? "" : url.contains("http") || new File(url).isFile() ? url : BASE_PHOTO_URL + url;
    }
}
