/*
 * Formats the current date for token and sign-in strings, and parses full date-time text to epoch
 * milliseconds. All of it uses the device time zone. Each call makes a new SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.dratanix.zhishu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /** token用的当天日期, 如 20180312 */
    public static String getTokenToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** 签到用的当天日期, 如 2018-03-12 */
    public static String getPlayToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * @param time 如 2018-03-12 10:20:30
     * @return 毫秒, 格式不对时是 -1
     */
    public static long string2Millis(String time) {
        try {
            // The formatter is lenient, so out-of-range fields such as month 13 roll over instead
            // of failing. A null time throws NullPointerException inside parse and also ends in
            // -1.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
