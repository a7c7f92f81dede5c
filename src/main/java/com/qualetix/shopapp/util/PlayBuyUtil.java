/*
 * Helpers for the shop screens: a login check that opens the login screen, splitting text, and
 * building avatar URLs. It also holds a shared JSON string for the game list.
 */
package com.qualetix.shopapp.util;

import android.content.Context;

import com.galmevik.http.PlayBuyUrlBase;
import com.jaydenxiao.common.commonutils.PlayBuySp;
import com.qualetix.shopapp.ui.mine.activity.PlayBuyLoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 商城的常用工具
 */
public class PlayBuyUtil {
    /** 首页游戏列表: 游戏页取到的列表(PlayGameListGson的JSON), 取到之前是空列表 */
    public static String gameListStr = "{\"success\":true,\"data\":{\"rows\":[]}}";

    /**
     * 没有登录时打开登录界面
     *
     * @return true: 已登录
     */
    public static boolean checkLogin(Context context) {
        // A true result means no member uuid is stored, so the login screen opens and the caller
        // should stop.
        if (PlayBuySp.checkUuidNull(context)) {
            PlayBuyLoginActivity.startAction(context);
            return false;
        }
        return true;
    }

    /** 按分隔符拆开, 去掉空的部分 */
    public static List<String> divideString(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (text != null) {
            // Pattern.quote takes the separator literally, so "a||b" split on "|" gives "a", "b",
            // with the empty middle part dropped; null text gives an empty list.
            for (String part : text.split(Pattern.quote(separator))) {
                if (!part.isEmpty()) {
                    list.add(part);
                }
            }
        }
        return list;
    }

    /** 头像地址: 完整地址(第三方登录)原样用, 否则是商城服务器上的路径 */
    public static String getHeadIconUrl(String path) {
        return path != null && path.startsWith("http") ? path : PlayBuyUrlBase.IMG_URL + path;
    }
}
