/*
 * Holds a list of category entries in a success, message and data envelope where data is a list
 * rather than a single object. Each TypeBean keeps every field, numeric-looking ones included, as
 * a String initialised to "", so getters return "" rather than null until a setter stores
 * something else. Nothing converts or checks a value, so ordering and lookups by number are left
 * to the caller.
 */
package com.dratanix.zhishu.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodTypeGson {
    private boolean success;
    private String message;
    /**
     * Starts as an empty list, so getData() can be looped over on an envelope that was never
     * filled; setData(null) brings back a null.
     */
    private List<TypeBean> data = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<TypeBean> getData() {
        return data;
    }

    public void setData(List<TypeBean> data) {
        this.data = data;
    }

    public static class TypeBean {
        /**
         * id and sortNo are text: comparing sortNo values as strings puts "10" before "9", and
         * parsing them for a numeric order throws NumberFormatException on the "" default.
         */
        private String id = "";
        private String gmtCreate = "";
        private String gmtCreateBy =  "";
        private String gmtModified =  "";
        private String gmtModifiedBy =  "";
        private String isDelete =  "";
        private String categoryNo =  "";
        private String categoryParentNo =  "";
        private String categoryName =  "";
        /**
         * Both icon paths default to "", so a caller loading an image from either one must handle
         * an empty path as well as any null a setter stored.
         */
        private String iconDefaultPath =  "";
        private String iconClickPath =  "";
        private String sortNo =  "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtCreateBy() {
            return gmtCreateBy;
        }

        public void setGmtCreateBy(String gmtCreateBy) {
            this.gmtCreateBy = gmtCreateBy;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getGmtModifiedBy() {
            return gmtModifiedBy;
        }

        public void setGmtModifiedBy(String gmtModifiedBy) {
            this.gmtModifiedBy = gmtModifiedBy;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public void setCategoryNo(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public String getCategoryParentNo() {
            return categoryParentNo;
        }

        public void setCategoryParentNo(String categoryParentNo) {
            this.categoryParentNo = categoryParentNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIconDefaultPath() {
            return iconDefaultPath;
        }

        public void setIconDefaultPath(String iconDefaultPath) {
            this.iconDefaultPath = iconDefaultPath;
        }

        public String getIconClickPath() {
            return iconClickPath;
        }

        public void setIconClickPath(String iconClickPath) {
            this.iconClickPath = iconClickPath;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }
    }
}
