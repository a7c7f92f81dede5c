/*
 * Holds the server address constants and a request token hash based on TimeUtils.getTokenToday.
 */
package com.galmevik.http;

import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.utils.MD5Utils;

/**
 * 网络请求地址
 */

public class UrlBase {

    /**
     * The same MD5 as RywHttpMethodsBase.getToken, without its prefix.
     */
    public static String getToken() {
        return MD5Utils.md5("ryw.tokens:" + TimeUtils.getTokenToday());
    }

    public static final String URL= "http://203.0.113.10:8090";
    public static final String BASE_URL = URL+"/ryw-api/api/";
    public static final String IMG_URL = URL+"/";

}
