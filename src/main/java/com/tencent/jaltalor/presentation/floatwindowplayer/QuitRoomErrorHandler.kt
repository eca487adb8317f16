/*
 * Logs a failed request that marks the room as left, with its throwable; no retry or other
 * recovery follows.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object QuitRoomErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        GLog.e("VideoFloatWindowPlayer", "mark quit room failed", t)
    }
}
