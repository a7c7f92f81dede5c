/*
 * Holds one Bbs entry inside a result envelope made of a success flag, a message text and the
 * entry itself in data. The code is only plain fields with getters and setters, and no method
 * checks or converts a value, so what matters is each field's default and what the setters store.
 * BbsDetailsBean carries the entry's scalar fields plus three lists whose elements are the nested
 * image, like and comment beans. Callers reach any nested value through getData() first, which
 * returns null until setData has stored an entry.
 */
package com.dratanix.zhishu.bean;

import java.util.ArrayList;
import java.util.List;

public class BbsInfoGson {

    /**
     * Defaults to false, so an envelope whose flag was never set reads as not successful.
     */
    private boolean success;
    private String message;

    /**
     * Stays null until setData is called, so getData().getBbsTitle() throws a NullPointerException
     * on an envelope that carries no entry.
     */
    private BbsDetailsBean data;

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

    public BbsDetailsBean getData() {
        return data;
    }

    public void setData(BbsDetailsBean data) {
        this.data = data;
    }

    /**
     * Scalar fields keep Java defaults when unset: ints read 0 and Strings read null, so a count
     * that was never supplied looks the same as a real zero.
     */
    public static class BbsDetailsBean {
        private int id;
        /**
         * The four gmt fields are plain strings that nothing here parses, so any format check or
         * ordering by time is left to the caller.
         */
        private String gmtCreate;
        private String gmtCreateBy;
        private String gmtModified;
        private String gmtModifiedBy;
        /**
         * isDelete is a String rather than a boolean, and no value is converted here, so a test on
         * it must match the exact text the data carries.
         */
        private String isDelete;
        private String communityNo;
        private String bbsTitle;
        private String bbsContent;
        /**
         * status and bbsType are raw ints with no range check, and the setters accept any int,
         * negative values included.
         */
        private int status;
        private int bbsType;
        private String bbsFaultType;
        private String bbsFaultAddress;
        /**
         * Appointment type, time and accept status are all free text, so an appointment time
         * string is not validated as a date here.
         */
        private String bbsAppointmentType;
        private String bbsAppointmentTime;
        private String bbsAcceptStatus;
        private String headIcon;
        private String realName;
        private String publisherMobile;
        /**
         * publishPrice is text, so no rounding or numeric check happens here, and a caller that
         * sums prices has to parse each one.
         */
        private String publishPrice;
        /**
         * commentCount and likeCount are stored apart from the lists below and nothing keeps them
         * in step: an entry can report commentCount 5 while bbsCommentReplyList holds 2 elements.
         */
        private int commentCount;
        private int likeCount;
        /**
         * The three lists start empty, so a bean made with the implicit no-argument constructor
         * and never given a list can be iterated without a null check.
         */
        private List<BbsImagePathListBean> bbsImagePathList = new ArrayList<>();
        private List<BbsLikeReplyListBean> bbsLikeReplyList = new ArrayList<>();
        private List<BbsCommentReplyListBean> bbsCommentReplyList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public String getCommunityNo() {
            return communityNo;
        }

        public void setCommunityNo(String communityNo) {
            this.communityNo = communityNo;
        }

        public String getBbsTitle() {
            return bbsTitle;
        }

        public void setBbsTitle(String bbsTitle) {
            this.bbsTitle = bbsTitle;
        }

        public String getBbsContent() {
            return bbsContent;
        }

        public void setBbsContent(String bbsContent) {
            this.bbsContent = bbsContent;
        }
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBbsType() {
            return bbsType;
        }

        public void setBbsType(int bbsType) {
            this.bbsType = bbsType;
        }

        public String getBbsFaultType() {
            return bbsFaultType;
        }

        public void setBbsFaultType(String bbsFaultType) {
            this.bbsFaultType = bbsFaultType;
        }

        public String getBbsFaultAddress() {
            return bbsFaultAddress;
        }

        public void setBbsFaultAddress(String bbsFaultAddress) {
            this.bbsFaultAddress = bbsFaultAddress;
        }

        public String getBbsAppointmentType() {
            return bbsAppointmentType;
        }

        public void setBbsAppointmentType(String bbsAppointmentType) {
            this.bbsAppointmentType = bbsAppointmentType;
        }

        public String getBbsAppointmentTime() {
            return bbsAppointmentTime;
        }

        public void setBbsAppointmentTime(String bbsAppointmentTime) {
            this.bbsAppointmentTime = bbsAppointmentTime;
        }

        public String getBbsAcceptStatus() {
            return bbsAcceptStatus;
        }

        public void setBbsAcceptStatus(String bbsAcceptStatus) {
            this.bbsAcceptStatus = bbsAcceptStatus;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPublisherMobile() {
            return publisherMobile;
        }

        public void setPublisherMobile(String publisherMobile) {
            this.publisherMobile = publisherMobile;
        }

        public String getPublishPrice() {
            return publishPrice;
        }

        public void setPublishPrice(String publishPrice) {
            this.publishPrice = publishPrice;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean.
         */
        public List<BbsImagePathListBean> getBbsImagePathList() {
            return bbsImagePathList;
        }

        /**
         * Stores the argument as is, null included, which replaces the empty-list default set at
         * the field.
         */
        public void setBbsImagePathList(List<BbsImagePathListBean> bbsImagePathList) {
            this.bbsImagePathList = bbsImagePathList;
        }

        public List<BbsLikeReplyListBean> getBbsLikeReplyList() {
            return bbsLikeReplyList;
        }

        public void setBbsLikeReplyList(List<BbsLikeReplyListBean> bbsLikeReplyList) {
            this.bbsLikeReplyList = bbsLikeReplyList;
        }

        public List<BbsCommentReplyListBean> getBbsCommentReplyList() {
            return bbsCommentReplyList;
        }

        public void setBbsCommentReplyList(List<BbsCommentReplyListBean> bbsCommentReplyList) {
            this.bbsCommentReplyList = bbsCommentReplyList;
        }

        /**
         * Wraps a single image path string; an entry's images are the elements of bbsImagePathList
         * in list order.
         */
        public static class BbsImagePathListBean {

            private String imagePath;

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }

        /**
         * One like element holding only an icon string and a gmt string; there is no count here,
         * so likeCount and the size of bbsLikeReplyList are separate values.
         */
        public static class BbsLikeReplyListBean {

            private String likeHeadIcon;
            private String gmtLikeReplyBy;

            public String getGmtLikeReplyBy() {
                return gmtLikeReplyBy;
            }

            public void setGmtLikeReplyBy(String gmtLikeReplyBy) {
                this.gmtLikeReplyBy = gmtLikeReplyBy;
            }
            public String getLikeHeadIcon() {
                return likeHeadIcon;
            }

            public void setLikeHeadIcon(String likeHeadIcon) {
                this.likeHeadIcon = likeHeadIcon;
            }
        }

        /**
         * One comment element with icon, name, reply text and two gmt strings; every field is a
         * String that stays null until its setter runs.
         */
        public static class BbsCommentReplyListBean {

            private String commentHeadIcon;
            private String commentRealName;
            private String commentReply;
            private String gmtCommentTime;
            private String gmtCommentReplyBy;

            public String getCommentHeadIcon() {
                return commentHeadIcon;
            }

            public void setCommentHeadIcon(String commentHeadIcon) {
                this.commentHeadIcon = commentHeadIcon;
            }

            public String getCommentRealName() {
                return commentRealName;
            }

            public void setCommentRealName(String commentRealName) {
                this.commentRealName = commentRealName;
            }

            public String getCommentReply() {
                return commentReply;
            }

            public void setCommentReply(String commentReply) {
                this.commentReply = commentReply;
            }

            public String getGmtCommentTime() {
                return gmtCommentTime;
            }

            public void setGmtCommentTime(String gmtCommentTime) {
                this.gmtCommentTime = gmtCommentTime;
            }

            public String getGmtCommentReplyBy() {
                return gmtCommentReplyBy;
            }

            public void setGmtCommentReplyBy(String gmtCommentReplyBy) {
                this.gmtCommentReplyBy = gmtCommentReplyBy;
            }
        }
    }
}
