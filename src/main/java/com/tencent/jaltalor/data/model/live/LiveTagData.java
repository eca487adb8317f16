package com.tencent.jaltalor.data.model.live;

/**
 * A tag of a game's lives, from SLiveTagData; tag 0 stands for all.
 */
public class LiveTagData {
    public int tagId;
    public String tagName;
}
