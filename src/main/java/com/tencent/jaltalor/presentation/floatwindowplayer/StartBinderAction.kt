/*
 * Function object holding a VideoRoomViewModel. Invoking it with a FloatWindowPlayerBinder calls
 * start with that model via startBinder, so it fits wherever a binder callback is expected.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

internal class StartBinderAction(private val model: VideoRoomViewModel)
    : (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        startBinder(value)
    }

    fun startBinder(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.start(model)
    }
}
