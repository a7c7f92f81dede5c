/*
 * Holds the server root, the image path and the API base path built from it, and derives a token
 * as the MD5 of a fixed prefix joined to TimeUtils.getTokenToday().
 */
package com.galmevik.http;

import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.utils.MD5Utils;

public class PlayBuyUrlBase {
    public final static String IMGURL = "http://203.0.113.10:19090";
    public final static String URL = "http://203.0.113.10:19090";
    public final static String IMG_URL = URL+"/ec-api";
    public final static String BASE_URL = URL + "/ec-api/api/";
    public static String getToken() {
        return MD5Utils.md5("TOKEN_SALT_PLACEHOLDER:"+ TimeUtils.getTokenToday());
    }
}
