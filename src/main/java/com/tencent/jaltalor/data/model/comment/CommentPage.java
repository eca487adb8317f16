package com.tencent.jaltalor.data.model.comment;

import java.util.ArrayList;

/**
 * A page of comments: lastCommentId or nextCursor asks for the next page; hasMore false, or
 * isEnd, on the last.
 */
public class CommentPage {
    public ArrayList<CommentItem> comments = new ArrayList<>();
    public String lastCommentId = "";
    public String nextCursor = "";
    public boolean hasMore;
    public boolean isEnd;

    @Override
    public String toString() {
        return "CommentPage{comments=" + comments.size() + ", lastCommentId=" + lastCommentId + ", nextCursor="
                + nextCursor + ", hasMore=" + hasMore + ", isEnd=" + isEnd + "}";
    }
}
