package com.tencent.jaltalor.data.model.anchor;

/**
 * An anchor as the follow button shows it: face, and followStatus 0 when not followed.
 */
public class AnchorFollowInfo {
    public String faceUrl;
    public int followStatus;
}
