/*
 * Logs an error from the medium widget's add report under the medium provider's tag;
 * MatchWidgetMediumProvider.onEnabled subscribes with the one companion instance.
 */
package com.tencent.jaltalor.widget.match.provider

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class MediumAddReportError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    /**
     * 处理回包异常逻辑
     *
     * @param throwable throwable
     */
    private fun logError(throwable: Throwable) {
        GLog.e("MatchWidgetMediumProvider", "report add error: ", throwable)
    }

    companion object {
        val instance = MediumAddReportError()
    }
}
