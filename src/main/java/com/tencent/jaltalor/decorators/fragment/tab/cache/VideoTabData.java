package com.tencent.jaltalor.decorators.fragment.tab.cache;

import android.os.Parcelable;

import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;

import java.util.List;

/**
 * What a game tab's video page shows, kept to restore the page: its videos and tags, the next page to
 * load, whether the list ended, and the list's scroll state.
 */
public class VideoTabData {
    public List<VodDetailItem> vodDetailItems;
    public VodTagData tagData;
    public int nextPage;
    public boolean isEnd;
    public Parcelable recycleViewState;

    public VideoTabData() {
    }

    public VideoTabData(List<VodDetailItem> vodDetailItems, VodTagData tagData, int nextPage, boolean isEnd) {
        this.vodDetailItems = vodDetailItems;
        this.tagData = tagData;
        this.nextPage = nextPage;
        this.isEnd = isEnd;
    }

    public boolean hasVideoData() {
        return vodDetailItems != null && !vodDetailItems.isEmpty();
    }
}
