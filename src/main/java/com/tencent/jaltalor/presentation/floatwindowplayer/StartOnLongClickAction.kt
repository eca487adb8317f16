/*
 * Captures an Intent and a VideoRoomContext, and on invoke passes both to the binder's
 * startOnLongClick. invoke only delegates to startOnLongClickBinder, which can be called directly
 * with the same effect.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Intent

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext

internal class StartOnLongClickAction(private val intent: Intent, private val context: VideoRoomContext)
    : (FloatWindowPlayerService.FloatWindowPlayerBinder) -> Unit {
    override fun invoke(value: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        startOnLongClickBinder(value)
    }

    fun startOnLongClickBinder(it: FloatWindowPlayerService.FloatWindowPlayerBinder) {
        it.startOnLongClick(intent, context)
    }
}
