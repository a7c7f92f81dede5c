/*
 * Reply holder listing check-in days under data.checkInList, each a day string with an int status.
 */
package com.qualetix.shopapp.bean;

import java.util.List;

public class MemberSignGson {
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
        private List<CheckInListBean> checkInList;

        public List<CheckInListBean> getCheckInList() {
            return checkInList;
        }

        public static class CheckInListBean {
            /**
             * Kept as text exactly as received, with no date parsing.
             */
            private String checkInDay;
            /**
             * A missing status reads as 0; the class attaches no meaning to the values.
             */
            private int status;

            public String getCheckInDay() {
                return checkInDay;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
