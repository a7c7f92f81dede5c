/*
 * Holds integer constants, where TYPE_COUNT is 3, matching the three type codes 1 to 3.
 */
package com.dratanix.zhishu.app;

public class HostType {
    public static final int TYPE_COUNT = 3;
    public static final int NETEASE_NEWS_VIDEO = 0x01;
    public static final int GANK_GIRL_PHOTO = 0x02;
    public static final int NEWS_DETAIL_HTML_PHOTO = 0x03;
}
