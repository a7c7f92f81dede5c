/*
 * Paged order query: uuid, limit and page as strings, and an orderStatus that narrows the list to
 * orders in one status.
 */
package com.dratanix.zhishu.bean.upbean;

public class GetOrderBean {
    private String uuid;
    private String limit;
    private String page;
    private String orderStatus;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
