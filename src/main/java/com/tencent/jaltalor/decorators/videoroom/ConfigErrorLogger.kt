/*
 * Logs failures of the guardian-open config stream at error level; GuardianOpenDecorator passes it
 * as the config subscription's error handler.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ConfigErrorLogger:Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        logConfigError(t)
    }

    fun logConfigError(t:Throwable?) {
        GLog.e("GuardianOpenDecorator", "get guardian open config err:$t")
    }
}
