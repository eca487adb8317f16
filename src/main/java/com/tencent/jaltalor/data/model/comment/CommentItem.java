/*
 * One comment with its author, like state and delete permission. Items sort newest first by time
 * and count as equal when their commentId matches, which allows sorting and de-duplicating lists
 * of comments.
 */
package com.tencent.jaltalor.data.model.comment;

import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.data.model.video.UserAuthList;

/**
 * 一条评论的信息
 *
 */
public class CommentItem implements IDemandVideoItem, Comparable{

    public String commentId;

    public String content;

    public int likeNum;

    public boolean isLiked;

    public long time;

    public CommentUserInfo userInfo;

    public boolean deleteAuth;

    public UserAuthList userAuthList;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("commentId=");
        sb.append(commentId);
        sb.append(",likeNum=");
        sb.append(likeNum);
        sb.append(",isLiked=");
        sb.append(isLiked);
        sb.append(",content=");
        sb.append(content);
        // The author fields are appended only when userInfo is set.
        if(userInfo != null){
            sb.append(",uid=");
            sb.append(userInfo.uid);
            sb.append(",nick=");
            sb.append(userInfo.nick);
            sb.append(",isEditor=");
            sb.append(userInfo.isEditor);
        }
        return sb.toString();
    }

    /**
     * Sorts by time, newest first. Equal times give 0, and a non-CommentItem
     * argument compares as 0.
     */
    @Override
    public int compareTo(Object another) {
        if(another instanceof CommentItem){
            CommentItem item = (CommentItem) another;
            // For example, with this.time 5 and item.time 9 it returns 1, so this item sorts after
            // the newer one.
            return time<item.time?1:(time==item.time?0:-1);
        }
        return 0;
    }

    /**
     * Equality depends on commentId alone. Two items whose commentId is null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if(!(other instanceof CommentItem))
            return false;
        CommentItem cmt = (CommentItem) other;
        return this.commentId == null ? cmt.commentId == null : this.commentId.equals(cmt.commentId);
    }

    /**
     * Every item returns the same hash, which is consistent with equals for any commentId,
     * including null.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
