package com.tencent.jaltalor.data.model.video.recomm;

import java.util.ArrayList;

/**
 * A page of recommended videos: the plain feed, the sticky ones on top and the ranked ones, with
 * the recommended tags.
 */
public class RecommVideos {
    public boolean isEnd;
    public int tagId;
    public String wonderfulProgramUrl;
    public ArrayList<VodDetailItem> videoItems = new ArrayList<>();
    public ArrayList<VodDetailItem> stickyVideoItems = new ArrayList<>();
    public ArrayList<VodDetailItem> rankVideoItems = new ArrayList<>();
    public ArrayList<RecommTagItem> recommTagItems = new ArrayList<>();

    @Override
    public String toString() {
        return "RecommVideos{isEnd=" + isEnd + ", tagId=" + tagId + ", videoItems=" + videoItems.size()
                + ", stickyVideoItems=" + stickyVideoItems.size() + ", rankVideoItems=" + rankVideoItems.size() + '}';
    }
}
