package com.tencent.jaltalor.decorators.videoroom;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

/**
 * A decorator of the video room, with the danmaku filter that DanmakuDispatchUtil asks before it
 * dispatches a danmaku.
 */
public abstract class VideoRoomDecorator extends RoomDecorator {

    public interface DanmakuFilter {
        /**
         * True drops the danmaku before dispatch.
         */
        boolean shouldFilter(VideoDanmaku danmaku);
    }
}
