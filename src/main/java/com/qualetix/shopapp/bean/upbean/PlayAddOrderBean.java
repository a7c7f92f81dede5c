/*
 * Holds an order-placing request: buyer message, default address id, a fixed source tag, a uuid
 * and the CartItemGoodBean lines. The strings start empty rather than null, and the list starts
 * empty, so a fresh instance can be read without null checks.
 */
package com.qualetix.shopapp.bean.upbean;

import java.util.ArrayList;
import java.util.List;

public class PlayAddOrderBean {
    private String buyerMessage = "";
    private String defaultAddressId = "";
    /**
     * Fixed at ANDROID, with no getter or setter, so nothing in this class changes it.
     */
    private String placeOrderType = "ANDROID";
    private String uuid = "";

    private List<CartItemGoodBean> mallOrderDTOList = new ArrayList<>();

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getDefaultAddressId() {
        return defaultAddressId;
    }

    public void setDefaultAddressId(String defaultAddressId) {
        this.defaultAddressId = defaultAddressId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<CartItemGoodBean> getMallOrderDTOList() {
        return mallOrderDTOList;
    }

    /**
     * Swaps in a new list; the getter returns the current list itself, so callers can also add
     * lines to it directly.
     */
    public void setMallOrderDTOList(List<CartItemGoodBean> mallOrderDTOList) {
        this.mallOrderDTOList = mallOrderDTOList;
    }
}
