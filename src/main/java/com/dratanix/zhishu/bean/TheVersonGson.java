/*
 * Reply describing an app version. data holds a version code, a name, a path and the isUpdating
 * flag, and there is a success flag but no message.
 */
package com.dratanix.zhishu.bean;

public class TheVersonGson {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * isUpdating "1" means the update is forced.
     */
    public static class DataBean {
        /**
         * versionCode is a String, so comparing it with an int version code needs parsing first,
         * for example "12" to 12.
         */
        private String versionCode;
        private String versionName;
        private String versionPath;
        private String isUpdating;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionPath() {
            return versionPath;
        }

        public String getIsUpdating() {
            return isUpdating;
        }
    }
}
