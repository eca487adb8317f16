/*
 * Logs failures of the guardian-status and first-recharge chain as a warning with the throwable;
 * GuardianOpenDecorator uses it as the error handler for that chain.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object StatusErrorLogger:Consumer<Throwable> {
    /**
     * Logs failures of the guardian-status and first-recharge chain as a warning with the
     * throwable; GuardianOpenDecorator uses it as the error handler for that chain.
     */
    override fun accept(t: Throwable?) {
        logStatusError(t)
    }

    fun logStatusError(t:Throwable?) {
        GLog.w("GuardianOpenDecorator", "get guardian status failed", t)
    }
}
