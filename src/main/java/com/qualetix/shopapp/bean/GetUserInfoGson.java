/*
 * Reply holder for one member profile under data.member, with avatar, nick name, birth string and
 * an int sex code.
 */
package com.qualetix.shopapp.bean;

public class GetUserInfoGson {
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
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {
            private String avatar;
            private String nickName;
            /**
             * Kept as the raw string the reply carried; no date parsing happens here.
             */
            private String birth;
            /**
             * Plain int code; an absent key reads as 0 and cannot be told apart from a sent 0.
             */
            private int sex;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getBirth() {
                return birth;
            }

            public int getSex() {
                return sex;
            }
        }
    }
}
