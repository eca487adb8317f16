package com.tencent.jaltalor.data.model.recommend;

import com.tencent.jaltalor.data.model.video.VideoItem;

import java.util.ArrayList;

/**
 * A page of recommended lives: hasMore false on the last.
 */
public class LiveRecommendList {
    public ArrayList<VideoItem> items = new ArrayList<>();
    public boolean hasMore;

    @Override
    public String toString() {
        return "LiveRecommendList{items=" + items.size() + ", hasMore=" + hasMore + "}";
    }
}
