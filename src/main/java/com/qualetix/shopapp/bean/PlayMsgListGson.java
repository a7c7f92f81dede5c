/*
 * Reply holder for a list of messages under data.rows, each with a title, content and creation
 * time.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class PlayMsgListGson {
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
        private List<MsgBean> rows;

        public List<MsgBean> getRows() {
            return rows;
        }

        public static class MsgBean {
            /**
             * Title and content are plain strings; a missing key reads as null.
             */
            private String title;
            private String content;
            /**
             * Stays the string the reply sent; nothing here parses or formats it.
             */
            private String gmtCreate;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }
        }
    }
}
