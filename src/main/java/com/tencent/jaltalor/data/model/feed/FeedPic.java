package com.tencent.jaltalor.data.model.feed;

/**
 * A picture of a feed to publish, by its local path.
 */
public class FeedPic {
    public String path;

    public FeedPic(String path) {
        this.path = path;
    }
}
