/*
 * Holds one page of Bbs entries inside a success, message and data envelope of the same shape as
 * the single-entry bean. DataBean carries two page counters and root, the list of entries on the
 * page; each entry is a BbsInfoBean whose fields and nested list types match the detail bean's,
 * except that its comment element has no name field. Every member is a plain getter or setter with
 * no validation, so the counters and the list contents are taken as given and never checked
 * against each other. A caller reads a page by going getData(), then getRoot(), then each entry's
 * own getters and lists.
 */
package com.dratanix.zhishu.bean;

import java.util.ArrayList;
import java.util.List;

public class CommunityListGson {
    /**
     * success defaults to false and message to null when unset, so an envelope that was never
     * filled reads as a failure with no message.
     */
    private boolean success;
    private String message;
    /**
     * Null until setData runs, so getData().getRoot() throws a NullPointerException on an envelope
     * with no data.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * totalProperty and totalPage default to 0 and are not derived from root: a page can hold
         * 10 entries in root while totalProperty still reads 0 if that counter was never set.
         */
        private int totalProperty;
        private int totalPage;

        /**
         * Unlike the nested lists further down, root has no initializer, so it is null rather than
         * empty until setRoot is called; check it before iterating.
         */
        private List<BbsInfoBean> root;

        public int getTotalProperty() {
            return totalProperty;
        }

        public void setTotalProperty(int totalProperty) {
            this.totalProperty = totalProperty;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list, not a copy, so changes made through the result show up in this
         * DataBean.
         */
        public List<BbsInfoBean> getRoot() {
            return root;
        }

        public void setRoot(List<BbsInfoBean> root) {
            this.root = root;
        }

        /**
         * Has the same scalar fields as the detail bean but is a separate type, so an element of
         * root cannot be passed where the detail type is expected without copying each field
         * across.
         */
        public static class BbsInfoBean {
            private int id;
            private String gmtCreate;
            private String gmtCreateBy;
            private String gmtModified;
            private String gmtModifiedBy;
            private String isDelete;
            private String communityNo;
            private String bbsTitle;
            private String bbsContent;
            /**
             * status and bbsType are raw ints with no range check; unset ones read 0, which cannot
             * be told apart from a supplied 0.
             */
            private int status;
            private int bbsType;
            private String bbsFaultType;
            private String bbsFaultAddress;
            private String bbsAppointmentType;
            private String bbsAppointmentTime;
            private String bbsAcceptStatus;
            private String headIcon;
            private String realName;
            private String publisherMobile;
            /**
             * publishPrice is held as text, so a caller that compares or sums prices must parse
             * each value, and an unset one is null.
             */
            private String publishPrice;
            /**
             * These counts are not tied to the lists below: commentCount can read 3 while
             * bbsCommentReplyList is empty, since each is set on its own.
             */
            private int commentCount;
            private int likeCount;
            /**
             * These three lists start empty, unlike root above, so an entry built without them can
             * still be iterated without a null check.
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

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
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

            public List<BbsImagePathListBean> getBbsImagePathList() {
                return bbsImagePathList;
            }

            /**
             * Stores the argument as is, so passing null here undoes the empty-list default and
             * later iteration needs a null check.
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
             * Wraps a single image path string; an entry's images are the elements of
             * bbsImagePathList in list order.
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
             * One like element holding an icon string and a gmt string; nothing here counts likes,
             * so likeCount is kept separately.
             */
            public static class BbsLikeReplyListBean {

                private String likeHeadIcon;
                private String gmtLikeReplyBy;

                public String getLikeHeadIcon() {
                    return likeHeadIcon;
                }

                public void setLikeHeadIcon(String likeHeadIcon) {
                    this.likeHeadIcon = likeHeadIcon;
                }

                public String getGmtLikeReplyBy() {
                    return gmtLikeReplyBy;
                }

                public void setGmtLikeReplyBy(String gmtLikeReplyBy) {
                    this.gmtLikeReplyBy = gmtLikeReplyBy;
                }
            }

            /**
             * Has four fields against the five of the detail bean's comment element: there is no
             * commentRealName, so a list entry cannot supply a commenter's name and only the icon
             * and reply text are available.
             */
            public static class BbsCommentReplyListBean {

                private String commentHeadIcon;
                private String commentReply;
                private String gmtCommentTime;
                private String gmtCommentReplyBy;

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

                /**
                 * gmtCommentTime and gmtCommentReplyBy are both raw strings with no parsing, and
                 * either may be null when the data left it out.
                 */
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
