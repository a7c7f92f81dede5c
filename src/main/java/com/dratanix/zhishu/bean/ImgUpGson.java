/*
 * Reply to an upload: data holds a list of URL strings, with a success flag and a message.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class ImgUpGson {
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
         * Null until set, so callers should check it before calling get(0).
         */
        private List<String> url;

        public List<String> getUrl() {
            return url;
        }
    }
}
