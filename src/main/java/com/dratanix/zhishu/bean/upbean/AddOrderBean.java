/*
 * Request body for placing an order: the user's uuid, the chosen addressId and a list of cart
 * entries, each wrapping one cartId.
 */
package com.dratanix.zhishu.bean.upbean;

import java.util.List;

public class AddOrderBean {
    private String uuid;
    private String addressId;
    private List<CartIdsBean> cartIds;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartIds(List<CartIdsBean> cartIds) {
        this.cartIds = cartIds;
    }

    /**
     * Wraps a single cartId, so the list holds objects that each have a cartId field rather than
     * plain strings.
     */
    public static class CartIdsBean {
        private String cartId;

        public CartIdsBean(String cartId) {
            this.cartId = cartId;
        }
    }
}
