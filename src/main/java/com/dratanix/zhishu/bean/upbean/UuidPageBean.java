/*
 * Paged request with just the user's uuid, page and limit, the paging values being strings such as
 * "1" and "100".
 */
package com.dratanix.zhishu.bean.upbean;

public class UuidPageBean {
    private String uuid;
    private String page;
    private String limit;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
