/*
 * Logs, at info level, the status code emitted by the play duration report, for example
 * "reportPlayDuration status=0".
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ReportStatusConsumer : Consumer<Int> {
    override fun accept(status: Int) {
        logStatus(status)
    }

    private fun logStatus(status: Int) {
        GLog.i("CloudGameManager", "reportPlayDuration status=$status")
    }
}
