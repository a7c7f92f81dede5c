/*
 * Reply for one good's detail, where data pairs the good itself with freight info. The good
 * carries its name, its price, an amount and a separate cartGoodAmount, descriptive strings for
 * weight, quality time and packing, and a list of image paths. The freight part carries only a
 * showInfo text. No member has a setter, so callers can only read the object.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class GoodDetailsGson {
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
        private MallGoodBean mallGood;
        private MallFreightBean mallFreight;

        public MallGoodBean getMallGood() {
            return mallGood;
        }

        public MallFreightBean getMallFreight() {
            return mallFreight;
        }

        public static class MallGoodBean {
            private String goodName;
            private double realPrice;
            private int amount;
            private int cartGoodAmount;
            /**
             * weight, qualityTime and packing are kept as plain strings, so no unit or format is
             * enforced here.
             */
            private String weight;
            private String qualityTime;
            private String packing;
            /**
             * Null or empty when the good has no images; each entry wraps one imagePath string.
             */
            private List<ImagePathListBean> imagePathList;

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

            public String getWeight() {
                return weight;
            }

            public String getQualityTime() {
                return qualityTime;
            }

            public String getPacking() {
                return packing;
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

        public static class MallFreightBean {
            /**
             * Text only; unlike the freight bean in StoreInfoGson, it has no fullMoney or freight
             * numbers.
             */
            private String showInfo;

            public String getShowInfo() {
                return showInfo;
            }
        }
    }
}
