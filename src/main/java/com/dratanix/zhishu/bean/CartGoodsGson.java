/*
 * Reply for cart contents: a list of goods under root and a cart total holding goodPrice. Each
 * good carries its id, code, name, unit price, quantity and image list. amount and ischeck have
 * setters, so screens can change quantity and check state in place on these objects.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class CartGoodsGson {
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
        private List<TheGoodBean> root;
        private CartGoodTotalBean cartGoodTotal;

        public List<TheGoodBean> getRoot() {
            return root;
        }

        public CartGoodTotalBean getCartGoodTotal() {
            return cartGoodTotal;
        }

        public static class CartGoodTotalBean {
            /**
             * Total price of the cart as a double; 0.0 when unset.
             */
            private double goodPrice;

            public double getGoodPrice() {
                return goodPrice;
            }
        }

        /**
         * maxAmount and ischeck are kept on the client: the stock from the last quantity change
         * and the check box state.
         */
        public static class TheGoodBean {
            private int id;
            private String goodNo;
            private String goodName;
            private double realPrice;
            /**
             * Quantity of this good; setAmount overwrites it on this object only, and nothing here
             * sends the change anywhere.
             */
            private int amount;
            private int maxAmount;
            private boolean ischeck;
            /**
             * Image paths of the good; null unless set, so readers must check before indexing.
             */
            private List<ImagePathListBean> imagePathList;

            public int getId() {
                return id;
            }

            public String getGoodNo() {
                return goodNo;
            }

            public String getGoodName() {
                return goodName;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setMaxAmount(int maxAmount) {
                this.maxAmount = maxAmount;
            }

            /**
             * The getter is named ischeck rather than isIscheck. The flag defaults to false, so
             * every good starts unchecked.
             */
            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public List<ImagePathListBean> getImagePathList() {
                return imagePathList;
            }

            public static class ImagePathListBean {
                private String imagePath;

                public String getImagePath() {
                    return imagePath;
                }
            }
        }
    }
}
