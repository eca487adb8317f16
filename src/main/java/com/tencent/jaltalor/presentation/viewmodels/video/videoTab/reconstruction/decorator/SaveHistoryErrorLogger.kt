/*
 * Logs a failed watch-history save at error level, with the throwable attached.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveHistoryErrorLogger : Consumer<Throwable> {
    override fun accept(value: Throwable) = logSaveHistoryError(value)

    private fun logSaveHistoryError(e: Throwable) {
        GLog.e(PlayerReportDecorator.TAG, "failed to save watch history", e)
    }

    companion object {
        /**
         * Holds no state, so this one instance is shared by every subscriber.
         */
        val errorLogger = SaveHistoryErrorLogger()
    }
}
