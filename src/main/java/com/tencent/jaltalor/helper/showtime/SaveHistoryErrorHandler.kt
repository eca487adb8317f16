/*
 * Error consumer for saving history that only logs the throwable; the in-memory record updated
 * before the save stays as it is.
 */
package com.tencent.jaltalor.helper.showtime

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object SaveHistoryErrorHandler : Consumer<Any> {
    override fun accept(data: Any) {
        onSaveError(data as Throwable)
    }

    private fun onSaveError(it: Throwable) {
        GLog.i("ShowTime.ShowTimeManager", "saveHistory exception $it")
    }
}
