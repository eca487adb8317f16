package com.tencent.jaltalor.data.model.recommend;

import com.tencent.jaltalor.data.model.video.VideoItem;

import java.util.ArrayList;

/**
 * A page of the user's watch history: hasMore false on the last.
 */
public class WatchHistoryList {
    public ArrayList<VideoItem> items = new ArrayList<>();
    public boolean hasMore;

    @Override
    public String toString() {
        return "WatchHistoryList{items=" + items.size() + ", hasMore=" + hasMore + "}";
    }
}
