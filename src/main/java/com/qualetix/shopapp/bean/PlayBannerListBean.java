/*
 * Read-only pair of a picture URL and a title for one banner entry.
 */
package com.qualetix.shopapp.bean;

public class PlayBannerListBean {
    private String picUrl;
    private String bannerTitle;

    public String getPicUrl() {
        return picUrl;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }
}
