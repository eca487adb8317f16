package com.tencent.jaltalor.data.model.feed;

import java.util.List;

/**
 * A post to publish in a community: title, text, pictures, extra data, the community and the
 * group it goes to.
 */
public class FeedPublishData {
    public String title;
    public String content;
    public List<FeedPic> pics;
    public String ext;
    public long communityId;
    public String communityName;
    public String groupUid;

    public FeedPublishData(String title, String content, List<FeedPic> pics, String ext, long communityId,
                           String communityName, String groupUid) {
        this.title = title;
        this.content = content;
        this.pics = pics;
        this.ext = ext;
        this.communityId = communityId;
        this.communityName = communityName;
        this.groupUid = groupUid;
    }
}
