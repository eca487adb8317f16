/*
 * Item view model for a watch-history time header: it keeps a GameLiveHistoryHeader in an
 * observable field for live_watch_history_time_layout, and passes that layout and getBrId's id to
 * BaseViewModel.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class LiveWatchHistoryTimeViewModule extends BaseViewModel {

    public static final String TAG = "LiveWatchHistoryTimeViewModule";

    public ObservableField<LiveOrVodDataItem.GameLiveHistoryHeader> gameLiveHistoryHeader = new ObservableField<>();

    public LiveWatchHistoryTimeViewModule() {
        super(R.layout.live_watch_history_time_layout, getBrId());
    }

    public void setData(LiveOrVodDataItem.GameLiveHistoryHeader data) {
        gameLiveHistoryHeader.set(data);
    }

    /**
     * Static so that the constructor can use it in the super call.
     */
    public static int getBrId() {
        return 26;
    }

}
