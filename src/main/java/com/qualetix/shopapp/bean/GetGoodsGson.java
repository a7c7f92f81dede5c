/*
 * Reply holder for one page of goods: data.rows lists GoodsBean items and data.total is a separate
 * count, so rows.size() need not equal total.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class GetGoodsGson {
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
        private List<GoodsBean> rows;
        /**
         * Reads as 0 when absent from the reply, the same as a sent 0.
         */
        private int total;

        public List<GoodsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public static class GoodsBean {
            private String goodsNo;
            private String goodsName;
            /**
             * Kept as a double, so sums of several prices can carry binary rounding error.
             */
            private double retailPrice;
            private String goodsThumbnail;

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getRetailPrice() {
                return retailPrice;
            }

            public String getGoodsThumbnail() {
                return goodsThumbnail;
            }
        }
    }
}
