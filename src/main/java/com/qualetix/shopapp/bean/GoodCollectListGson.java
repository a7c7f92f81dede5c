/*
 * Reply holder for a list of collected goods under data.rows, each with number, name, picture URL
 * and two prices.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class GoodCollectListGson {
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
        /**
         * No total count is carried here, unlike the data of GetGoodsGson.
         */
        private List<GoodCollectBean> rows;

        public List<GoodCollectBean> getRows() {
            return rows;
        }

        public static class GoodCollectBean {
            private String no;
            private String name;
            private String picUrl;
            /**
             * Both prices are doubles returned unrounded by their getters, and a missing key reads
             * as 0.0.
             */
            private double retailPrice;
            private double originalPrice;

            public String getNo() {
                return no;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public double getRetailPrice() {
                return retailPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
