/*
 * Error callback for saving watch history: it logs the received value, which must be a Throwable,
 * and one shared instance serves every subscription.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveHistoryErrorConsumer<T> : Consumer<Any> {
    override fun accept(t: Any) {
        logError(t as Throwable)
    }

    fun logError(e: Throwable) {
        GLog.e(HomeTopicVideoView.TAG, "failed to save watch history", e)
    }

    companion object {
        val ERROR_ACTION = SaveHistoryErrorConsumer<Any>()
    }
}
