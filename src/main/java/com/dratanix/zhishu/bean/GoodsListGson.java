/*
 * Reply for a paged list of goods: data gives totalPage and the goods of this page under root.
 * Each good has a code, name, price, an amount, cartGoodAmount and its image paths.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class GoodsListGson {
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
        /**
         * Page count for the whole result. A caller paging through can stop once it has requested
         * this many pages; the value is 0 when unset.
         */
        private int totalPage;
        private List<GoodBean> root;

        public int getTotalPage() {
            return totalPage;
        }

        public List<GoodBean> getRoot() {
            return root;
        }

        public static class GoodBean {
            private String goodNo;
            private String goodName;
            /**
             * realPrice is a double here, as in CartGoodsGson, not a String as in CartListGson.
             */
            private double realPrice;
            private int amount;
            private int cartGoodAmount;
            private List<ImagePathListBean> imagePathList;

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

            public int getCartGoodAmount() {
                return cartGoodAmount;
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
