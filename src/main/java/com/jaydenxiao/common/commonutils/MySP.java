/*
 * Reads the logged-in community user and store settings from a private SharedPreferences file.
 * Each getter returns "" for a missing key rather than null. The user JSON is parsed on every
 * call, so it reflects the latest save.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jaydenxiao.common.bean.ZhiShuUser;

/**
 * 社区用户和店铺信息, 存在名为USER的preferences里
 */
public class MySP {
    private static final String USER = "user";

    /**
     * @return 登录时存的用户, 没有时是空的ZhiShuUser
     */
    public static ZhiShuUser getUserBean(Context context) {
        // fromJson can return null, for example when nothing has been saved. The empty ZhiShuUser
        // lets callers read null fields instead of getting a null user.
        ZhiShuUser user = new Gson().fromJson(getString(context, "userInfo"), ZhiShuUser.class);
        return user == null ? new ZhiShuUser() : user;
    }

    /**
     * @return true: 没有登录的用户(uuid为空)
     */
    public static boolean checkUuid(Context context) {
        String uuid = getUserBean(context).getUuid();
        return uuid == null || uuid.equals("");
    }

    public static String getStoreName(Context context) {
        return getString(context, "storeName");
    }

    public static String getStoreLogo(Context context) {
        return getString(context, "storeLogo");
    }

    public static String getStoreFreight(Context context) {
        return getString(context, "storeFreight");
    }

    public static String getStoreFullMoney(Context context) {
        return getString(context, "storeFullMoney");
    }

    private static String getString(Context context, String key) {
        // MODE_PRIVATE limits the file to this app. Android caches the prefs object after the
        // first load, so fetching it on every call is cheap.
        SharedPreferences sp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
}
