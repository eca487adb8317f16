/*
 * Factory functions that choose a voice or video floating player for a room; the JvmName fixes the
 * Java-facing class name IFloatWindowPlayerKt.
 */
@file:JvmName("IFloatWindowPlayerKt")

package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Intent

import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel

private const val TAG = "IFloatWindowPlayer"

/**
 * Chooses by the view model's runtime type; a VoiceRoomViewModel with null voiceRoomInfo yields
 * null, so callers must handle null.
 */
fun buildFloatWindowPlayer(viewModel: VideoRoomViewModel): IFloatWindowPlayer? {
    return if (viewModel is VoiceRoomViewModel) {
        viewModel.voiceRoomInfo?.let {
            VoiceFloatWindowPlayer(viewModel, it)
        }
    } else {
        VideoFloatWindowPlayer(viewModel)
    }
}

// roomStyle 100 is the voice room style
fun buildFloatWindowPlayer(roomContext: VideoRoomContext, videoController: VideoController): IFloatWindowPlayer? {
    // Built from a controller, only non-voice rooms get a player; roomStyle 100 returns null.
    return if (roomContext.roomStyle == 100) {
        null
    } else {
        VideoFloatWindowPlayer(roomContext, videoController)
    }
}

/**
 * The Intent form covers both styles, so it returns non-null for any roomStyle, though it is
 * declared nullable.
 */
fun buildFloatWindowPlayer(roomContext: VideoRoomContext, intent: Intent): IFloatWindowPlayer? {
    return if (roomContext.roomStyle == 100) {
        VoiceFloatWindowPlayer(intent, roomContext)
    } else {
        VideoFloatWindowPlayer(intent, roomContext)
    }
}
