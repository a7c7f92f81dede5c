/*
 * Turns a stored image reference into a loadable string. Null or empty becomes empty, and a value
 * without "http" that is not an existing local file gets BASE_PHOTO_URL prefixed.
 */
package com.dratanix.zhishu.utils;

import android.text.TextUtils;

import java.io.File;

public class ImageUtil {

    private static String BASE_PHOTO_URL = "";

    public static String getImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http") && !new File(url).isFile()) {
                url = BASE_PHOTO_URL + url;
            }
        } else {
            url = "";
        }
        return url;
    }
}
