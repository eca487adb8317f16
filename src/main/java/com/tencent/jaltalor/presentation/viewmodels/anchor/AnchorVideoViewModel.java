/*
 * Fills one anchor-card video item from the anchor and its VideoInfo in a single setData call, and
 * keeps the VideoInfo in viewInfo. Times are formatted by TimeUtil from seconds. The play and
 * comment counts are shortened, while the like count is a plain decimal. Both listeners are
 * lambdas built anew on each call. The video one launches VideoMaskActivity with the anchor id,
 * the video id and the cover. The like one passes this model to the given OnZanClickListener.
 */
package com.tencent.jaltalor.presentation.viewmodels.anchor;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.widget.item.anchorcard.OnZanClickListener;

import java.util.concurrent.TimeUnit;

/**
 * One video of an anchor card: the anchor, the video's cover, title, label, counts and like
 * state; a tap on the cover or the comments opens the anchor's videos at this one, a tap on the
 * like count goes to the OnZanClickListener.
 */
public class AnchorVideoViewModel {
    public ObservableField<String> faceUrl = new ObservableField<>();
    public ObservableField<String> nick = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> videoUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<String> videoTime = new ObservableField<>();
    public ObservableInt videoType = new ObservableInt();
    public ObservableField<String> presonNum = new ObservableField<>();
    public ObservableField<String> commentNum = new ObservableField<>();
    public ObservableField<String> zanNum = new ObservableField<>();
    public ObservableBoolean hasZan = new ObservableBoolean();
    public ObservableField<View.OnClickListener> videoClickListener = new ObservableField<>();
    public ObservableField<View.OnClickListener> zanClickListener = new ObservableField<>();

    /**
     * Reachable from the model that the zan listener receives; replaced on each setData.
     */
    public VideoInfo viewInfo;

    public void setData(AnchorCardData anchor, VideoInfo info, OnZanClickListener zanListener) {
        viewInfo = info;
        faceUrl.set(anchor.faceUrl);
        nick.set(anchor.nickName);
        // startTime is read as seconds.
        time.set(TimeUtil.convertToDayAnchorVod(info.startTime, TimeUnit.SECONDS));
        videoUrl.set(info.videoCoverUrl);
        title.set(info.videoTitle);
        label.set(info.tag);
        // videoLong is narrowed to an int count of seconds before formatting.
        videoTime.set(TimeUtil.changeSecond2Time((int) info.videoLong));
        videoType.set(info.videoType);
        presonNum.set(StringFormatUtil.formatQuantity(info.playNum));
        commentNum.set(StringFormatUtil.formatQuantity(info.commentNum));
        // Unlike the play and comment counts, the like count is not shortened, e.g. 12000 shows in
        // full.
        zanNum.set(String.valueOf(info.zanNum));
        hasZan.set(info.hasZan);
        videoClickListener.set(v -> VideoMaskActivity.launch(v.getContext(), anchor.anchorId, info.vid, info.videoCoverUrl));
        // A null listener makes the tap do nothing; the listener gets this model, not the tapped
        // view.
        zanClickListener.set(v -> {
            if (zanListener != null) {
                zanListener.onClick(this);
            }
        });
    }
}
