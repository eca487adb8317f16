/*
 * RxJava error handler for the zuoqi list request that logs the throwable under HorseStep's tag
 * and does nothing else.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ZuoqiErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }


    private fun logError(t: Throwable) {
        GLog.e(HorseStep.TAG, "failed to get zuoqi list", t)
    }
}
