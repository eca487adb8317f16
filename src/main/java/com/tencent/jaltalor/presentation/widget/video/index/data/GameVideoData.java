/*
 * Holds one page of video items with an end-of-list flag and a tag id, and reports whether any
 * videos are present.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;

import java.util.ArrayList;
import java.util.List;

public class GameVideoData {

    public List<VodDetailItem> videoItems;
    public boolean isEnd;
    public int tagId;

    /**
     * This form starts with an empty list; the two-argument form keeps whatever list is passed,
     * which may be null.
     */
    public GameVideoData() {
        videoItems = new ArrayList<>();
    }

    public GameVideoData(List<VodDetailItem> videoItems, boolean isEnd) {
        this.videoItems = videoItems;
        this.isEnd = isEnd;
    }

    public boolean hasVideoData() {
        return !Checker.isEmpty(videoItems);
    }

    @Override
    public String toString() {
        // Prints only the list size, or null, not the items; tagId is left out.
        return "GameVideoData{" +
                "videoItems size=" + (videoItems == null ? "null" : videoItems.size()) +
                ", isEnd=" + isEnd +
                '}';
    }
}
