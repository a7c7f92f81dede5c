/*
 * Reply holder for browsing history grouped by day: data.rows holds one HistoryFatherbean per day
 * string, each with its own dataList of HistoryChildBean goods entries.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class PlayGoodHistoryGson {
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
        private List<HistoryFatherbean> rows;

        public List<HistoryFatherbean> getRows() {
            return rows;
        }

        public static class HistoryFatherbean {
            /**
             * Kept as a string; this class neither parses nor sorts days, so their order is the
             * order received.
             */
            private String day;
            /**
             * Each day carries its own list; an empty or absent list is kept as it is.
             */
            private List<HistoryChildBean> dataList;

            public String getDay() {
                return day;
            }

            public List<HistoryChildBean> getDataList() {
                return dataList;
            }

            public static class HistoryChildBean {
                private String goodsNo;
                private String goodsName;
                private String goodsPicUrl;
                /**
                 * Double price, 0.0 when the key is absent.
                 */
                private double retailPrice;

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPicUrl() {
                    return goodsPicUrl;
                }

                public double getRetailPrice() {
                    return retailPrice;
                }
            }
        }
    }
}
