/*
 * Reply for one order's detail. data holds the order's id, number, creation time, status, pay
 * type, amount paid, and the receiver's name, phone and address, plus the list of goods in the
 * order. Each detail line gives the good's name, price, quantity and a default image path.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class OrderInfoGson {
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
        private int id;
        private String orderNo;
        /**
         * gmtCreate is kept as the string it arrives as; no date parsing happens here.
         */
        private String gmtCreate;
        /**
         * orderStatus and payType are Strings, so any check compares text codes, not numbers.
         */
        private String orderStatus;
        private String payType;
        /**
         * Total as a double. Binary doubles are inexact, so compare it with a tolerance rather
         * than ==.
         */
        private double payMoney;
        private String receiver;
        private String mobile;
        private String receiverAddress;
        private List<MallOrderDetailListBean> mallOrderDetailList;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public List<MallOrderDetailListBean> getMallOrderDetailList() {
            return mallOrderDetailList;
        }

        public static class MallOrderDetailListBean {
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
