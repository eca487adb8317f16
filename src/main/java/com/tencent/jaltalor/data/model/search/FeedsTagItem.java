package com.tencent.jaltalor.data.model.search;

/** A tag of a feed. */
public class FeedsTagItem {
    public String mId;
    public String mTag;
}
