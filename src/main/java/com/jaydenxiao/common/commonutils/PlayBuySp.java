/*
 * Stores user data in the private SharedPreferences file named by USER: the user bean as JSON
 * under userInfo, and a daily sign flag kept as a today key plus a boolean stored under the date
 * string itself. getUserBean decodes the JSON, checkUuidNull builds on it, and getSignStatus reads
 * back what putSignStatus wrote.
 */
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.jaydenxiao.common.bean.PlayBuyUserBean;

public class PlayBuySp {
    public static String USER = "user";
    /**
     * @return PlayBuyUserBean的实体类
     */
    public static PlayBuyUserBean getUserBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        String userinfo = sp.getString("userInfo", "");

        Gson gson = new Gson();
        PlayBuyUserBean user = new PlayBuyUserBean();
        // A missing key reads as the empty default, so a new, empty bean is returned; any stored
        // text is parsed with Gson.
        if (userinfo == null | "".equals(userinfo)) {
            user = new PlayBuyUserBean();
        }
        else if (userinfo == null | !"".equals(userinfo)) {
            user = gson.fromJson(userinfo, PlayBuyUserBean.class);
        }

        return user;
    }



    public static boolean checkUuidNull(Context context) {
        PlayBuyUserBean userBean = getUserBean(context);
        return userBean.getMemberUuid() == null || userBean.getMemberUuid().equals("");
    }

    public static void putSignStatus(Context context, String date,boolean signed) {
        SharedPreferences sp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        sp.edit().putString("today", date).commit();
        sp.edit().putBoolean(date, signed).commit();

        Log.e("sp", "putString(\"today\", data)---:" + date+"==="+signed);
    }

    public static boolean getSignStatus(Context context,String date) {
        SharedPreferences sp = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        String time = sp.getString("today", "");
        boolean hasSign=false;
        Log.e("sp", "getSignStatus===data==" + date);
        Log.e("sp", "getSignStatus===time==" + time);
        // A flag counts only when the stored today value equals the asked date; for example, after
        // putSignStatus(ctx, "a", true), asking for "b" returns false.
        if (time.equals(date)) {
            hasSign=sp.getBoolean(date,false);
            Log.e("sp", "getSignStatus===if (time.equals(data))hasSign==" + hasSign);
        }
        Log.e("sp", "getSignStatus===finle hasSign==" + hasSign);
        return hasSign;
    }


}
