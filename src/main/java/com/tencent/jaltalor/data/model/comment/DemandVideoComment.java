package com.tencent.jaltalor.data.model.comment;

/**
 * 评论发送结果
 *
 */
public class DemandVideoComment {

    /**
     * 评论信息
     */
    public CommentItem commentItem;

    /**
     * 评论发送错误码
     */
    public int danmakuAndCommentSendErrorCode = 0;
}
