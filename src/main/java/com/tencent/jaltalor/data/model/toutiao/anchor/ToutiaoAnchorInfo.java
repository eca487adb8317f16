package com.tencent.jaltalor.data.model.toutiao.anchor;

/**
 * The anchor that a headline is about: id, face and name.
 */
public class ToutiaoAnchorInfo {
    public long anchorId;
    public String faceUrl;
    public String name;

    public ToutiaoAnchorInfo(long anchorId, String faceUrl, String name) {
        this.anchorId = anchorId;
        this.faceUrl = faceUrl;
        this.name = name;
    }
}
