/*
 * Paged board query: uuid, page and limit as strings, and a bbsType that picks which kind of posts
 * to list, for example "0" for neighbourhood sharing posts.
 */
package com.dratanix.zhishu.bean.upbean;

public class UpBbsTypeBean {
    private String uuid;
    private String page;
    private String limit;
    private String bbsType;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }
}
