/*
 * Logs that the foreground/background switch stream failed; the throwable itself does not appear
 * in the log.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object SwitchEventErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        GLog.e("VideoFloatWindowPlayer", "SwitchFrontAndBackEvent error")
    }
}
