/*
 * Reports the room's AV type as always VIDEO and returns the latest VideoInfo given to
 * onGetVideoInfoSuccess, which stays null until that callback runs.
 */
package com.tencent.jaltalor.decorators.room.video

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.decorators.AVType

class VideoRoomConfigDecorator : RoomDecorator(), RoomDecorator.AVTypeInstigator, RoomDecorator.VideoRoomConfigInstigator {
    private var videoInfo: VideoInfo? = null

    override fun getVideoInfo(): VideoInfo? = videoInfo
    override fun getAVType(): AVType = AVType.VIDEO

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        super.onGetVideoInfoSuccess(videoInfo)
        // A null argument clears any earlier value.
        this.videoInfo = videoInfo
    }
}
