/*
 * Wraps one CompeteVideo for a list cell, together with the position it was created for. The
 * display fields are copied once, so later changes to the video object are not reflected in them.
 * The whole record stays available through competeVideo.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.compete.CompeteVideo;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

public class CompeteVideoItemViewModel {

    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> vid = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> timeFormatStr = new ObservableField<>();
    public ObservableField<String> videoImgUrl = new ObservableField<>();//视频图片
    public ObservableField<CompeteVideo> competeVideo = new ObservableField<>();

    public CompeteVideoItemViewModel(CompeteVideo video, int pos) {
        position.set(pos);
        vid.set(video.vid);
        title.set(video.title);
        videoImgUrl.set(video.videoImgUrl);
        // 时长
        timeFormatStr.set(StringFormatUtil.formatTime(video.duration, false));
        competeVideo.set(video);
    }

}
