/*
 * Logs an error from the notification-click stream; the throwable is formatted into the message
 * text rather than passed as a separate argument.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object LiveNotifyErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        GLog.e("VideoFloatWindowPlayer", "LiveNotifyClickEvent error $throwable")
    }
}
