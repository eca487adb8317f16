/*
 * One page of comments for a single resource, together with the total count and the paging state:
 * the last id fetched and whether the end has been reached. The string constants are tags for the
 * two ordering modes and the supported resource kinds.
 */
package com.tencent.jaltalor.data.model.comment;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 *
 */
public class CommentList {
    /**
     * These two tags are the hot and time choices for commentsType.
     */
    public static final String COMMENTS_TYPE_HOT = "comments_by_hot";
    public static final String COMMENTS_TYPE_TIME = "comments_by_time";

    public static final String RESOURCE_TYPE_VIDEO = "video";
    public static final String RESOURCE_TYPE_QGC = "qgc";
    public static final String RESOURCE_TYPE_BATTLE = "battle";
    public static final String RESOURCE_TYPE_LEAGUE = "compete";
    public static final String RESOURCE_TYPE_QGC_LIVE = "qgc_live";

    /**
     * 资源ID
     */
    public String resourceId;

    /**
     * 资源类型
     */
    public String resourceType;

    /**
     * hot or time
     */
    public String commentsType;

    /**
     * 上次拉取到的最后一个评论ID
     */
    public String lastCommentId;

    /**
     * 总评论条数
     */
    public int totalNum;

    /**
     * 评论列表
     */
    public List<CommentItem> commentItems = new ArrayList<CommentItem>();

    /**
     * 是否已经拉完所有评论
     */
    public boolean isEnd;

    /**
     * Leaves out commentsType, and relies on commentItems being non-null; it starts out as an
     * empty list.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resourceId=");
        sb.append(resourceId);
        sb.append(",resourceType=");
        sb.append(resourceType);
        sb.append(",lastCommentId=");
        sb.append(lastCommentId);
        sb.append(",totoalNum=");
        sb.append(totalNum);
        sb.append(",isEnd=");
        sb.append(isEnd);
        sb.append(",commentItems size=");
        sb.append(commentItems.size());
        return sb.toString();
    }
}
