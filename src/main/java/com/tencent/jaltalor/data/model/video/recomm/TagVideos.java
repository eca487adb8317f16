package com.tencent.jaltalor.data.model.video.recomm;

import android.content.res.Resources;
import android.graphics.Color;

import com.tencent.jaltalor.data.model.search.SearchLineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the video tab's tag topics.
 */
public class TagVideos {
    public boolean isEnd;
    public ArrayList<VideoTabTagVideoItem> mTagVideoList = new ArrayList<>();

    /** The rows the list shows: each topic, followed by a 10dp white spacer. */
    public List<IVideoTabItem> getAdapterData() {
        List<IVideoTabItem> items = new ArrayList<>();
        if (mTagVideoList != null) {
            int spacer = Math.round(10 * Resources.getSystem().getDisplayMetrics().density);
            for (VideoTabTagVideoItem item : mTagVideoList) {
                items.add(item);
                items.add(new SearchLineItem(spacer, Color.WHITE));
            }
        }
        return items;
    }
}
