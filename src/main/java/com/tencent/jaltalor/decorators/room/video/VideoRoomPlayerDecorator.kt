/*
 * Exposes the duration and playback progress of the room's video controller through one fixed
 * VideoRoomPlayerController object.
 */
package com.tencent.jaltalor.decorators.room.video

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.decorators.videoroom.config.CloudLiveVideoConfig

class VideoRoomPlayerDecorator : RoomDecorator(), RoomDecorator.VideoRoomPlayerInstigator {

    interface VideoRoomPlayerController {
        fun getDuration(): Int
        fun getProgress(): Int
    }

    override fun getVideoRoomPlayerController(): VideoRoomPlayerController = controller

    /**
     * Both methods return 0 when there is no controller. Progress is also 0 when the controller's
     * config is a CloudLiveVideoConfig.
     */
    private val controller = object : VideoRoomPlayerController {

        override fun getDuration(): Int {
            return videoController?.getVideoDuration() ?: 0
        }

        override fun getProgress(): Int {
            val isCloudLive = videoController?.config is CloudLiveVideoConfig
            return if (isCloudLive) 0 else (videoController?.curProgress ?: 0)
        }
    }

    /**
     * Read on each call, so the controller always follows the current videoModel.
     */
    private val videoController get() = decorators.videoModel.videoController
}
