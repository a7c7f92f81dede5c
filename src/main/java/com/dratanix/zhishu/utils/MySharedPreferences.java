/*
 * Holds the names of the app's SharedPreferences files and reads the saved user back from JSON.
 * getUserBean parses the "userInfo" string in the user file with Gson.
 */
package com.dratanix.zhishu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dratanix.zhishu.ui.user.bean.UserBean;

public class MySharedPreferences {
    public static String USER = "user";
    private static int spFileVersion = 2;
    /**
     * With spFileVersion 2 the file name is "version2"; raising the number makes the version keys
     * read from a new, empty file.
     */
    public static String Version = "version"+spFileVersion;//版本信息sp文件名

    public static UserBean getUserBean(Context context){
        SharedPreferences spNet = context.getSharedPreferences(MySharedPreferences.USER, 0);
        String userJson = spNet.getString("userInfo","");
        Gson gson = new Gson();
        return gson.fromJson(userJson, UserBean.class);
    }
}
