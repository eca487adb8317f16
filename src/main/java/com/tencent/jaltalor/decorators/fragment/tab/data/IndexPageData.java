package com.tencent.jaltalor.decorators.fragment.tab.data;

import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;

/**
 * All the data of a game tab from one full load: the banners and sub tabs, the live page and the video
 * page. Each part starts as an empty one (no tabs, lives or videos), which a part whose request failed
 * keeps, so that a failed load reads as one without data and shows the no-network view.
 */
public class IndexPageData {
    public SecondLevelOtherData secondLevelOtherData = new SecondLevelOtherData();
    public SecondLevelLiveData secondLevelLiveData = new SecondLevelLiveData();
    public GameVideoData gameVideoData = new GameVideoData();

    public boolean hasLiveData() {
        return secondLevelLiveData != null && secondLevelLiveData.hasLiveData();
    }

    public boolean hasVideoData() {
        return gameVideoData != null && gameVideoData.hasVideoData();
    }

    @Override
    public String toString() {
        return "IndexPageData{other=" + secondLevelOtherData + ", live=" + secondLevelLiveData
                + ", video=" + gameVideoData + "}";
    }
}
