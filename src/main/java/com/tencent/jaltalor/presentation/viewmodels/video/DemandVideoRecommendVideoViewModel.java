/*
 * Fills a recommended-video row from a DemandVideoRecommendVideoItem and opens that video when the
 * row is tapped. setVideoInfo stores the item and copies its VideoInfo into the observable fields,
 * formatting the play count and the length. The click handler set in the constructor reads the
 * stored item at click time and launches VideoMaskActivity with the video id and cover url. Taps
 * do nothing until an item with a VideoInfo is held.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.data.model.video.DemandVideoRecommendVideoItem;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

/**
 * One recommended video under a demand video: cover, title, anchor, play count and length; a tap
 * opens that video.
 */
public class DemandVideoRecommendVideoViewModel {
    public ObservableField<String> mVideoCoverUrl = new ObservableField<>();
    public ObservableField<String> mVideoTitle = new ObservableField<>();
    public ObservableField<String> mVideoAnchorName = new ObservableField<>();
    public ObservableField<String> mVideoPlayNum = new ObservableField<>();
    public ObservableField<String> mVideoTime = new ObservableField<>();
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    /**
     * Used only to launch VideoMaskActivity from the click handler.
     */
    private final Context mContext;
    private DemandVideoRecommendVideoItem mRecommendVideoItem;

    public DemandVideoRecommendVideoViewModel(VideoRoomContext roomContext, Context context) {
        mContext = context;
        // Reads mRecommendVideoItem at click time, so a tap opens the item that was set last.
        onClickListener.set(v -> {
            if (mRecommendVideoItem != null && mRecommendVideoItem.mVideoInfo != null) {
                VideoInfo info = mRecommendVideoItem.mVideoInfo;
                VideoMaskActivity.launch(mContext, info.vid, info.videoCoverUrl);
            }
        });
    }

    public static int getBrId() {
        return BR.recommendVideoViewModel;
    }

    public void setVideoInfo(DemandVideoRecommendVideoItem item) {
        mRecommendVideoItem = item;
        // item itself must not be null, but its mVideoInfo may be.
        VideoInfo info = item.mVideoInfo;
        // The item is stored even without info, so getRecommendVideoItem still returns it, while
        // the fields keep their previous values.
        if (info == null) {
            return;
        }
        mVideoCoverUrl.set(info.videoCoverUrl);
        mVideoTitle.set(info.videoTitle);
        mVideoAnchorName.set(info.anchorName);
        mVideoPlayNum.set(StringFormatUtil.formatQuantity(info.playNum));
        // videoLong is cast to int seconds before it is formatted as a play time.
        mVideoTime.set(TimeUtil.changeSecond2Time((int) info.videoLong));
    }

    /**
     * Returns the item last passed to setVideoInfo, or null if none has been passed yet.
     */
    public DemandVideoRecommendVideoItem getRecommendVideoItem() {
        return mRecommendVideoItem;
    }
}
