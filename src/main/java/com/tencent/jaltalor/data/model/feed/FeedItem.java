package com.tencent.jaltalor.data.model.feed;

import java.util.List;

/**
 * A state (feed) to publish: its id (empty before it is published), text, pictures, extra data,
 * type, topic and the group it goes to.
 */
public class FeedItem {
    public String feedId;
    public String content;
    public List<FeedPic> pics;
    public String ext;
    public int type;
    public String topic;
    public String groupUid;
    /** The title of a community post; null for a state. */
    public String title;
    /** The community a post goes to; -1 for none. */
    public long communityId = -1;

    public FeedItem(String feedId, String content, List<FeedPic> pics, String ext, int type, String topic, String groupUid) {
        this.feedId = feedId;
        this.content = content;
        this.pics = pics;
        this.ext = ext;
        this.type = type;
        this.topic = topic;
        this.groupUid = groupUid;
    }
}
