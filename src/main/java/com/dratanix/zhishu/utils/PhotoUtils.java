/*
 * Compresses a Bitmap to JPEG at quality 80 and returns the bytes as Base64 text.
 */
package com.dratanix.zhishu.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class PhotoUtils {

    /** 压缩成JPEG后转Base64, 用于上传 */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP leaves out the line breaks that Base64 would otherwise insert every 76
        // characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
