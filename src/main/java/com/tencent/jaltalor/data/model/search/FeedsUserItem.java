package com.tencent.jaltalor.data.model.search;

/** A user who liked a feed. */
public class FeedsUserItem {
    public long mUid;
    public String mNick;
    public String mHead;
}
