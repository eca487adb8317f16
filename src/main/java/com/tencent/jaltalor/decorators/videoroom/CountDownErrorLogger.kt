/*
 * Logs countdown timer failures at error level with the throwable attached; GuardianOpenDecorator
 * uses it as the countdown subscription's error handler.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object CountDownErrorLogger:Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        logCountDownError(t)
    }

    fun logCountDownError(t: Throwable?) {
        GLog.e("GuardianOpenDecorator", "startCountDown $t", t)
    }
}
