/*
 * Error consumer for the room lifecycle subscription that logs only the message, at info level,
 * under the EditTextHelper tag.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object VideoRoomErrorLogger : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        logVideoRoomError(err)
    }

    fun logVideoRoomError(err: Throwable) {
        GLog.i("EditTextHelper", "err: ${err.message}")
    }
}
