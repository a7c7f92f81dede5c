/*
 * Reply for a paged order list: data gives totalPage and the orders of this page under root. Each
 * order has an id, bolCode, status, cancelRemark, creation time, store name and logo, a goodAmount
 * count, payMoney and its goods list. Each good in that list gives its name, price, quantity and
 * default image path.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class OrderListGson {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPage;
        private List<OrderInfoBean> root;

        public int getTotalPage() {
            return totalPage;
        }

        public List<OrderInfoBean> getRoot() {
            return root;
        }

        /**
         * Its goods lines have the same shape as MallOrderDetailListBean in OrderInfoGson. This
         * bean carries store fields and bolCode, while that one carries orderNo.
         */
        public static class OrderInfoBean {
            private int id;
            /**
             * A field with the same name and String type is in the data part of AddOneOrderGson.
             */
            private String bolCode;
            private String orderStatus;
            /**
             * A String that stays null unless set.
             */
            private String cancelRemark;
            private String gmtCreate;
            private String storeName;
            private String storeLogo;
            /**
             * goodAmount is a separate int from the detail list, and nothing here ties the two
             * together. For example, two lines with amount 3 each may come with any goodAmount
             * value.
             */
            private int goodAmount;
            private double payMoney;
            private List<GoodInfoBean> mallOrderDetailList;

            public int getId() {
                return id;
            }

            public String getBolCode() {
                return bolCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getCancelRemark() {
                return cancelRemark;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public int getGoodAmount() {
                return goodAmount;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public List<GoodInfoBean> getMallOrderDetailList() {
                return mallOrderDetailList;
            }

            public static class GoodInfoBean {
                private String goodName;
                private double price;
                private int amount;
                private String defaultImagePath;

                public String getGoodName() {
                    return goodName;
                }

                public double getPrice() {
                    return price;
                }

                public int getAmount() {
                    return amount;
                }

                public String getDefaultImagePath() {
                    return defaultImagePath;
                }
            }
        }
    }
}
