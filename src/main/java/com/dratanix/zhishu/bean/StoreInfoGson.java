/*
 * Reply for a store: data pairs the store's name and logo with its freight settings. There is a
 * success flag but no message.
 */
package com.dratanix.zhishu.bean;

public class StoreInfoGson {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MallStoreBean mallStore;
        private MallFreightBean mallFreight;

        public MallStoreBean getMallStore() {
            return mallStore;
        }

        public MallFreightBean getMallFreight() {
            return mallFreight;
        }

        public static class MallStoreBean {
            private String storeName;
            /**
             * storeLogo is a String, as OrderInfoBean.storeLogo is in OrderListGson.
             */
            private String storeLogo;

            public String getStoreName() {
                return storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }
        }

        public static class MallFreightBean {
            private String showInfo;
            /**
             * fullMoney and freight are doubles kept next to showInfo; this class only carries
             * them and applies no rule to them.
             */
            private double fullMoney;
            private double freight;

            public String getShowInfo() {
                return showInfo;
            }

            public double getFullMoney() {
                return fullMoney;
            }

            public double getFreight() {
                return freight;
            }
        }
    }
}
