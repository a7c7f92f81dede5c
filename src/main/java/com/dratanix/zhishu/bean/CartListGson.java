/*
 * Reply for a grouped cart: root holds groups, and each group holds its goods in mallCartList.
 * Both levels have an ischeck flag with a setter, letting a screen mark a whole group or single
 * goods, and each good also has a settable amount.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class CartListGson {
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
        private List<TypeBean> root;

        public List<TypeBean> getRoot() {
            return root;
        }

        public static class TypeBean {
            /**
             * Check state of the whole group; false until set.
             */
            private boolean ischeck;
            private List<GoodBean> mallCartList;

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public List<GoodBean> getMallCartList() {
                return mallCartList;
            }

            public static class GoodBean {
                private int id;
                private String goodNo;
                private String goodName;
                /**
                 * Price comes as a String here, unlike the double realPrice in CartGoodsGson, so
                 * it must be parsed before any sum, for example "12.50" to 12.5.
                 */
                private String realPrice;
                private int amount;
                private boolean ischeck;

                public int getId() {
                    return id;
                }

                public String getGoodNo() {
                    return goodNo;
                }

                public String getGoodName() {
                    return goodName;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                /**
                 * Named ischeck, not isIscheck; it returns false until setIscheck is called.
                 */
                public boolean ischeck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
