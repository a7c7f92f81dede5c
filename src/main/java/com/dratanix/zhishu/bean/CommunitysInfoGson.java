/*
 * Reply listing communities, each with a code and a display name, plus a success flag and a
 * message.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class CommunitysInfoGson {
    private boolean success;
    private String message;
    private List<CommunityInfoBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CommunityInfoBean> getData() {
        return data;
    }

    public static class CommunityInfoBean {
        /**
         * communityNo is a String code; a field with the same name and type appears on HouseBean
         * in HouseListGson.
         */
        private String communityNo;
        private String communityName;

        public String getCommunityNo() {
            return communityNo;
        }

        public String getCommunityName() {
            return communityName;
        }
    }
}
