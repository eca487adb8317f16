package com.tencent.jaltalor.decorators.fragment.tab.data;

import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;

/**
 * All the data of a game tab from one full load: the banners and sub tabs, the live page and the video
 * page; a part whose request failed stays null.
 */
public class IndexPageData {
    public SecondLevelOtherData secondLevelOtherData;
    public SecondLevelLiveData secondLevelLiveData;
    public GameVideoData gameVideoData;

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
