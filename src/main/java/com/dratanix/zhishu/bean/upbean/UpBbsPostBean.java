/*
 * Request body for publishing a board post: the user's uuid, the bbsType, a publishPrice, the
 * publisher's mobile, the text and a list of image paths.
 */
package com.dratanix.zhishu.bean.upbean;

import java.util.List;

public class UpBbsPostBean {
    private String uuid;
    private String bbsType;
    private String publishPrice;
    private String publisherMobile;
    private String bbsContent;
    /**
     * The setter keeps the caller's list itself, so later changes to that list before sending show
     * up here.
     */
    private List<String> imagePaths;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }

    public void setPublishPrice(String publishPrice) {
        this.publishPrice = publishPrice;
    }

    public void setPublisherMobile(String publisherMobile) {
        this.publisherMobile = publisherMobile;
    }

    public void setBbsContent(String bbsContent) {
        this.bbsContent = bbsContent;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }
}
