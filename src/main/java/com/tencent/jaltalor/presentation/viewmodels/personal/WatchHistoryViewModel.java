/*
 * Turns one UserWatchHistory entry into bindable strings for a watch history row, plus a selection
 * flag the list can toggle.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.personal.UserWatchHistory;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

/**
 * 历史页面数据转换
 */

public class WatchHistoryViewModel {

    public ObservableField<String> videoTitle = new ObservableField<String>("");
    public ObservableField<String> anchorName = new ObservableField<String>("");
    public ObservableField<String> videoFaceUrl = new ObservableField<String>("");
    public ObservableField<Boolean> isSelected = new ObservableField<Boolean>(false);
    public ObservableField<String> watchTime = new ObservableField<>("");

    public WatchHistoryViewModel(UserWatchHistory history) {
        videoTitle.set(history.videoTitle);
        videoFaceUrl.set(history.videoFaceUrl);
        anchorName.set(history.anchorName);
        isSelected.set(history.isSelected);
        // history.time is read as seconds and formatted by TimeUtil.convertToDate.
        watchTime.set(TimeUtil.convertToDate(history.time, TimeUnit.SECONDS));
    }

    /**
     * Changes only this view model's flag, not the UserWatchHistory it was built from.
     */
    public void setSelected(boolean value) {
        isSelected.set(value);
    }
}
