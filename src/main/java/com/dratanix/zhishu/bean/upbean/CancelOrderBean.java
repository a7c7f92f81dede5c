/*
 * Request body for cancelling an order: the user's uuid, the order's pkId and a cancelReason
 * string.
 */
package com.dratanix.zhishu.bean.upbean;

public class CancelOrderBean {
    private String uuid;
    private String pkId;
    private String cancelReason;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
