package com.tencent.jaltalor.data.model.share;

/**
 * What a room is shared with: title, summary and image.
 */
public class ShareInfo {
    public String title;
    public String summary;
    public String imageUrl;
}
