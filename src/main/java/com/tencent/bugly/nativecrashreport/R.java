package com.tencent.bugly.nativecrashreport;

/** The R class is auto-generated*/
public final class R {
    /** Contains the string resources.
     R.string.app_name
     */
    public static final class string {
        public static final int app_name = 2131296470;
    }
}
