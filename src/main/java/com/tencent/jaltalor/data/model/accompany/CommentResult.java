package com.tencent.jaltalor.data.model.accompany;

/**
 * The answer to the posting of an evaluation of an accompany order.
 */
public class CommentResult {
}
