/*
 * Function object that, when invoked with a FloatWindowPlayerBinder, calls prepare with the
 * VideoRoomViewModel captured at construction; invoke simply delegates to prepareBinder.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

internal class PrepareBinderAction(private val model: VideoRoomViewModel)
    : (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        prepareBinder(value)
    }

    fun prepareBinder(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.prepare(model)
    }
}
