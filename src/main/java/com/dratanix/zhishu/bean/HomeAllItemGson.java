/*
 * Holds a three-level data tree. At the top are a success flag and a message. Below that is a list
 * of DataBean groups, each pairing a paraKey and paraName with a list of BbsListBean posts. Under
 * each post are three lists: image paths, likes and comments. Every class is plain fields with one
 * getter and setter per field, doing no validation, conversion or copying, so a later getter
 * returns whatever a caller set. The top-level data list and each group's bbsList start null,
 * while the three per-post lists start as empty ArrayLists.
 */
package com.dratanix.zhishu.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeAllItemGson {

    /**
     * False by default until set; nothing here links it to whether data or message is filled in.
     */
    private boolean success;
    private String message;

    /**
     * Starts null rather than empty, so callers must check for null before iterating; setData
     * stores the given list reference itself rather than a copy.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object's data
     * directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group of posts: a key and a display name paired with the posts filed under them.
     */
    public static class DataBean {
        private String paraKey;
        private String paraName;

        /**
         * Also null until setBbsList is called, unlike the per-post lists below, which start
         * empty.
         */
        private List<BbsListBean> bbsList;

        public String getParaKey() {
            return paraKey;
        }

        public void setParaKey(String paraKey) {
            this.paraKey = paraKey;
        }

        public String getParaName() {
            return paraName;
        }

        public void setParaName(String paraName) {
            this.paraName = paraName;
        }

        public List<BbsListBean> getBbsList() {
            return bbsList;
        }

        public void setBbsList(List<BbsListBean> bbsList) {
            this.bbsList = bbsList;
        }

        /**
         * One post, holding flat scalar fields plus three child lists; the timestamp fields are
         * kept as raw strings with no date parsing or format check.
         */
        public static class BbsListBean {
            private int id;
            private String gmtCreate;
            private String gmtCreateBy;
            private String gmtModified;
            private String gmtModifiedBy;
            /**
             * isDelete is held as a String, not a boolean, so no true or false conversion happens
             * in this class.
             */
            private String isDelete;
            private String communityNo;
            private String bbsTitle;
            private String bbsContent;
            /**
             * status and bbsType default to 0 when never set, so a 0 here cannot be told apart
             * from a value that was never supplied.
             */
            private int status;
            private int bbsType;
            private String bbsFaultType;
            private String bbsFaultAddress;
            private String bbsAppointmentType;
            private String bbsAppointmentTime;
            private String bbsAcceptStatus;
            private String headIcon;
            private String publisherMobile;
            /**
             * publishPrice is text, so any arithmetic on it needs the caller to parse it first.
             */
            private String publishPrice;
            /**
             * These counts are stored apart from the lists below. Nothing here keeps commentCount
             * equal to bbsCommentReplyList's size or likeCount equal to bbsLikeReplyList's size,
             * so a post may report 5 comments while its list holds 2.
             */
            private int commentCount;
            private int likeCount;

            /**
             * The three child lists start as empty ArrayLists, so a post whose list was never set
             * returns an empty list rather than null. Passing null to a setter replaces that list
             * and makes its getter return null.
             */
            private List<BbsImagePathListBean> bbsImagePathList=new ArrayList<>();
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
             * Returns the live list; adding to it adds to this post without calling the setter.
             */
            public List<BbsImagePathListBean> getBbsImagePathList() {
                return bbsImagePathList;
            }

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
             * Wraps a single imagePath string, one entry per picture attached to the post.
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
             * One like entry made of two unparsed strings, gmtLikeReplyBy and likeHeadIcon;
             * neither is required.
             */
            public static class BbsLikeReplyListBean {

                private String gmtLikeReplyBy;
                private String likeHeadIcon;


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
             * One comment entry made of four plain strings; no field is required and the time is
             * not parsed.
             */
            public static class BbsCommentReplyListBean {
                private String gmtCommentReplyBy;
                private String commentHeadIcon;
                private String commentReply;
                private String gmtCommentTime;


                public String getCommentHeadIcon() {
                    return commentHeadIcon;
                }

                public void setCommentHeadIcon(String commentHeadIcon) {
                    this.commentHeadIcon = commentHeadIcon;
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
}
