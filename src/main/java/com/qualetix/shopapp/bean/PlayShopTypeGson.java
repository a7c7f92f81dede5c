package com.qualetix.shopapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply holder for goods categories: data is a list of groups, each with an id and a type list of
 * categories with number, name and picture URL.
 */
public class PlayShopTypeGson {
    private boolean success;
    private String msg;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Starts as an empty list, so unless something replaces it getType() returns an empty list
         * rather than null.
         */
        private List<TypeBean> type = new ArrayList<>();

        public String getId() {
            return id;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {
            private String categoryNo;
            private String categoryName;
            private String picUrl;

            public String getCategoryNo() {
                return categoryNo;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
