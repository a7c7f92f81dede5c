package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.jaydenxiao.common.bean.PlayBuyUserBean;

/**
 * Helpers for user data and sign-in flags kept in the private preferences file named by USER.
 */
public class PlayBuySp {
    public static String USER = "user";
    /**
     * @return PlayBuyUserBean的实体类
     */
    public static PlayBuyUserBean getUserBean(Context context) {
        // The empty default means a device with no saved user gets a new empty bean rather than
        // null.
        SharedPreferences getsp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        String userinfo = getsp.getString("userInfo", "");

        Gson gson = new Gson();
        PlayBuyUserBean object = new PlayBuyUserBean();
        if (userinfo == null | "".equals(userinfo)) {
            object = new PlayBuyUserBean();
        }
        else if (userinfo == null | !"".equals(userinfo)) {
            // Gson parses non-empty text, so stored text that is not valid JSON throws here.
            object = gson.fromJson(userinfo, PlayBuyUserBean.class);
        }

        return object;
    }



    public static boolean checkUuidNull(Context context) {
        PlayBuyUserBean userBean = getUserBean(context);
        boolean isNull = userBean.getMemberUuid() == null || userBean.getMemberUuid().equals("");
        return isNull;
    }

    public static void putSignStatus(Context context, String data,boolean b) {
        SharedPreferences getsp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        // The flag is stored under the date string itself, with "today" holding the last date
        // written.
        getsp.edit().putString("today", data).commit();
        getsp.edit().putBoolean(data, b).commit();

        Log.e("sp", "putString(\"today\", data)---:" + data+"==="+b);
    }

    public static boolean getSignStatus(Context context,String data) {
        SharedPreferences getsp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        String time = getsp.getString("today", "");
        boolean hasSign=false;
        Log.e("sp", "getSignStatus===data==" + data);
        Log.e("sp", "getSignStatus===time==" + time);
        // A flag saved for any date other than the last one written is ignored, and false is
        // returned.
        if (time.equals(data)) {
            hasSign=getsp.getBoolean(data,false);
            Log.e("sp", "getSignStatus===if (time.equals(data))hasSign==" + hasSign);
        }
        Log.e("sp", "getSignStatus===finle hasSign==" + hasSign);
        return hasSign;
    }


}
