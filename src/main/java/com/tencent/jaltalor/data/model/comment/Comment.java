package com.tencent.jaltalor.data.model.comment;

/**
 * A comment as the comment box of a room posts and lists it.
 */
public class Comment extends CommentItem {
}
