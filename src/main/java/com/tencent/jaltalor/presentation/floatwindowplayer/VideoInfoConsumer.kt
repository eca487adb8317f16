/*
 * Handles video info fetched after a long click. Paid rooms stop the floating player; other rooms
 * update the room context, set its orientation and start long-click playback.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Intent

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.kotlin.extensions.safeToLong

import io.reactivex.functions.Consumer

internal class VideoInfoConsumer(private val intent: Intent) : Consumer<VideoInfo> {
    override fun accept(video: VideoInfo) {
        handleVideoInfo(video)
    }

    fun handleVideoInfo(video: VideoInfo) {
        GLog.i("FloatWindowPlayerService", "on long click get video info : $video")
        // An "is_pay" jump ext value of 1 stops everything and skips the update; a null
        // mRoomJumpInfo falls through to playback.
        if (video.mRoomJumpInfo != null && video.mRoomJumpInfo.getJumpExtMap("is_pay").safeToLong() == 1L) {
            FloatWindowPlayerService.stop(true, true)
            return
        }
        FloatWindowPlayerService.updateRoomContext(intent, video).apply {
            // 2 when the size is unknown or width >= height, otherwise 1
            videoOrientation = if (video.videoWidth == 0 || video.videoHeight == 0 || video.videoWidth >= video.videoHeight) {
                2
            } else {
                1
            }
            // Called after videoOrientation is assigned, so playback receives the computed value.
            FloatWindowPlayerService.startPlayOnLongClick(intent, this)
        }
    }
}
