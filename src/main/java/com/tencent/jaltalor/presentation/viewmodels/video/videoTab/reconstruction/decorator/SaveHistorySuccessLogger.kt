/*
 * Logs a successful watch-history save at info level, ignoring the emitted value; one shared
 * instance is reused.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveHistorySuccessLogger : Consumer<Any> {
    override fun accept(value: Any) {
        GLog.i(PlayerReportDecorator.TAG, "save watch history success")
    }

    companion object {
        val successLogger = SaveHistorySuccessLogger()
    }
}
