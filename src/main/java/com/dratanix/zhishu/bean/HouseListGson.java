/*
 * Reply listing houses under data.root. Each house has an id, an alias, the applicant's name,
 * phone and ID card number, the community code and name, and the house number.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class HouseListGson {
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
        private List<HouseBean> root;

        public List<HouseBean> getRoot() {
            return root;
        }

        public static class HouseBean {
            private int id;
            /**
             * alias is a label separate from applyHouseNo, and either may be null.
             */
            private String alias;
            private String applyName;
            private String applyMobile;
            private String applyIdCard;
            /**
             * Has the same name and String type as communityNo in CommunitysInfoGson's
             * CommunityInfoBean.
             */
            private String communityNo;
            private String communityName;
            private String applyHouseNo;

            public int getId() {
                return id;
            }

            public String getAlias() {
                return alias;
            }

            public String getApplyName() {
                return applyName;
            }

            public String getApplyMobile() {
                return applyMobile;
            }

            public String getApplyIdCard() {
                return applyIdCard;
            }

            public String getCommunityNo() {
                return communityNo;
            }

            public String getCommunityName() {
                return communityName;
            }

            public String getApplyHouseNo() {
                return applyHouseNo;
            }
        }
    }
}
