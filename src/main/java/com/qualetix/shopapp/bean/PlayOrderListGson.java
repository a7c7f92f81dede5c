/*
 * Reply holder for a list of orders under data.rows; each order has a number, a status string, a
 * paid amount and its goods as CartItemGoodBean entries, the same type used for cart items.
 */
package com.qualetix.shopapp.bean;

import com.qualetix.shopapp.bean.upbean.CartItemGoodBean;

import java.util.List;

public class PlayOrderListGson {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderBean> rows;

        public List<OrderBean> getRows() {
            return rows;
        }

        public static class OrderBean {
            private String orderNo;
            /**
             * Status is a string, so comparisons must be by string value, not by number.
             */
            private String orderStatus;
            /**
             * Double amount; 0.0 when the key is absent.
             */
            private double payMoney;
            private List<CartItemGoodBean> mallOrderDTOList;

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public List<CartItemGoodBean> getMallOrderDTOList() {
                return mallOrderDTOList;
            }
        }
    }
}
