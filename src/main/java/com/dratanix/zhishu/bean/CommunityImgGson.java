/*
 * Holds only a data part with one background image string; there is no success flag or message to
 * check.
 */
package com.dratanix.zhishu.bean;

public class CommunityImgGson {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String backgroundImage;

        public String getBackgroundImage() {
            return backgroundImage;
        }
    }
}
