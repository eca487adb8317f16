/*
 * Carries the changed VideoInfo of a replay video, stored by reference as passed in.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.video.VideoInfo;

/**
 * 回放视频信息变更的事件
 */
public class DemandVideoInfoChangeEvent implements RxEvent {

    public VideoInfo videoInfo;

    public DemandVideoInfoChangeEvent(VideoInfo info) {
        this.videoInfo = info;
    }

}
