/*
 * The identity and display details of a comment's author; isEditor defaults to false.
 */
package com.tencent.jaltalor.data.model.comment;

/**
 * 评论的用户个人信息
 *
 */
public class CommentUserInfo {

    public long uid;

    public String nick;

    public String headUrl;

    public boolean isEditor = false;
}
