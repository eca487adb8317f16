/*
 * Logs, under the small provider's tag, an error from the add report started in
 * MatchWidgetSmallProvider.onEnabled, which subscribes with the companion's single instance.
 */
package com.tencent.jaltalor.widget.match.provider

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class SmallAddReportError : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    /**
     * 处理回包异常逻辑
     *
     * @param throwable throwable
     */
    private fun logError(throwable: Throwable) {
        GLog.e("MatchWidgetSmallProvider", "report add error: ", throwable)
    }

    companion object {
        val instance = SmallAddReportError()
    }
}
