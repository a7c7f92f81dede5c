/*
 * Holds fixed base URLs for Retrofit and image loading, and builds a token as the MD5 of a fixed
 * prefix joined to TimeUtils.getTokenToday(), recomputed on every call.
 */
package com.galmevik.http;

import com.dratanix.zhishu.utils.TimeUtils;
import com.galmevik.utils.MD5Utils;

/**
 *
 * 该类为Retrofit的baseUrl 和
 * 以后项目接口的地址
 *
 */

public class GameUrlBase {

    /**
     * 图片地址与服务器地址
     */
    public static final String IMG_URL = "http://192.168.0.116:9090/ec-api";
    public static final String URL = "http://192.168.0.116:9090";

    /**
     * 访问的base地址
     */
    public static final String BASE_URL = "http://192.168.0.116:9090/ec-api/api/";

    /**
     * 按当天日期生成的token（MD5）, 每次取时按当天算
     */
    public static String getToken() {
        return MD5Utils.md5("TOKEN_SALT_PLACEHOLDER:" + TimeUtils.getTokenToday());
    }

}
