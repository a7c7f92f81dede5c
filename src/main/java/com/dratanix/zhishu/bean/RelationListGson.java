/*
 * Reply listing relation entries under data.root. Each entry has an id, name, phone, relation
 * text, community name, house number and alias, and a head icon string.
 */
package com.dratanix.zhishu.bean;

import java.util.List;

public class RelationListGson {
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
        private List<RelationBean> root;

        public List<RelationBean> getRoot() {
            return root;
        }

        public static class RelationBean {
            private int id;
            private String name;
            private String mobile;
            /**
             * relation is free text, not an enum, so whatever string is set is kept as is.
             */
            private String relation;
            private String communityName;
            private String houseNo;
            private String houseAlias;
            /**
             * headIcon is a String; null until set.
             */
            private String headIcon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRelation() {
                return relation;
            }

            public String getCommunityName() {
                return communityName;
            }

            public String getHouseNo() {
                return houseNo;
            }

            public String getHouseAlias() {
                return houseAlias;
            }

            public String getHeadIcon() {
                return headIcon;
            }
        }
    }
}
