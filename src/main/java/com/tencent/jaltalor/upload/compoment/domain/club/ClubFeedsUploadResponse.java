/*
 * Carries the result of a successful publish: the published feed, the feeds id returned for it and
 * the feed's own id copied at construction. The constructor leaves status unset.
 */
package com.tencent.jaltalor.upload.compoment.domain.club;

import com.tencent.jaltalor.upload.compoment.model.pic.ClubFeeds;
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus;

public class ClubFeedsUploadResponse {
    public ClubFeeds clubFeeds;
    public String feedsId = "";
    private int id;
    public UploadStatus status;

    public ClubFeedsUploadResponse(ClubFeeds clubFeeds, String feedsId) {
        this.clubFeeds = clubFeeds;
        this.id = clubFeeds.getId();
        this.feedsId = feedsId;
    }

    public int getId() {
        return id;
    }
}
