/*
 * Logs, under the big provider's tag, an error from the add report that
 * MatchWidgetBigProvider.onEnabled starts; the companion's single instance is what gets passed to
 * subscribe.
 */
package com.tencent.jaltalor.widget.match.provider

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class BigAddReportError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    /**
     * 处理回包异常逻辑
     *
     * @param throwable throwable
     */
    private fun logError(throwable: Throwable) {
        GLog.e("MatchWidgetBigProvider", "report add error: ", throwable)
    }

    companion object {
        val instance = BigAddReportError()
    }
}
