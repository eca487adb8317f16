package com.tencent.jaltalor.data.model.search;

/** A comment of a feed. */
public class FeedsCommentItem {
    public String mNick;
    public String mContent;
}
