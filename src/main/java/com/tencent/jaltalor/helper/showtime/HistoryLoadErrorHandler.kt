/*
 * Error consumer for the history load: it logs the throwable and sets
 * ShowTimeManager.showHistoryUid back to -1 so that a later loadHistory requests again.
 */
package com.tencent.jaltalor.helper.showtime

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object HistoryLoadErrorHandler : Consumer<Any> {
    override fun accept(data: Any) {
        onLoadError(data as Throwable)
    }

    private fun onLoadError(it: Throwable) {
        GLog.e("ShowTime.ShowTimeManager", "loadHistory error:$it")
        ShowTimeManager.showHistoryUid = -1L
    }
}
