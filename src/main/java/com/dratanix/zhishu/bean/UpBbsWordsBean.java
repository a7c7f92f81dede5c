/*
 * Request body for replying to a board post: the user's uuid, the post's bbsId, a replyType and
 * the replyContent. Each field is set through its own setter and is never read back in this class.
 */
package com.dratanix.zhishu.bean;

public class UpBbsWordsBean {
    private String uuid;
    private String bbsId;
    private String replyType;
    private String replyContent;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBbsId(String bbsId) {
        this.bbsId = bbsId;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
