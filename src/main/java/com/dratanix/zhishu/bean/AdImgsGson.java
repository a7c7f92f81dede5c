package com.dratanix.zhishu.bean;

import java.util.List;

public class AdImgsGson {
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
        private List<AdImageBean> adImage;

        public List<AdImageBean> getAdImage() {
            return adImage;
        }

        /**
         * Only counted by the home screen; no field of an ad is read.
         */
        public static class AdImageBean {
        }
    }
}
