package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.model.video.VideoInfo;

/**
 * 回放视频信息变更的事件
 */
public class DemandVideoInfoChangeEvent implements RxEvent {

    public VideoInfo videoInfo;

    /**
     * Carries the changed replay video info as given; null is not rejected.
     */
    public DemandVideoInfoChangeEvent(VideoInfo info) {
        this.videoInfo = info;
    }

}
