/*
 * Logs every throwable it receives as an Rx error consumer, writing its message under a fixed tag
 * and event label.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(t: Throwable) {
        GLog.e("BasePayRoomControlViewModel", "DemandRoomCommentClickEvent error : ${t.message}")
    }
}
