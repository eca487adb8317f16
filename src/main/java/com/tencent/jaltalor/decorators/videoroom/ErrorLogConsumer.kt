/*
 * Logs an Rx error's message at info level under the filter decorator's tag, as initVideoRoom's
 * error handler.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ErrorLogConsumer: Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        GLog.i(DanmakuSpecialEffectsFilterDecorastor.TAG, "Error ${error?.message}")
    }
}
