/*
 * Logs any Throwable under the SaleDanmakuDecorator tag; the single shared instance serves as the
 * error callback for uskey requests.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 带货弹幕错误处理
 */
internal class SaleDanmakuErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.e("SaleDanmakuDecorator", e.toString(), e)
    }

    companion object {
        val instance = SaleDanmakuErrorHandler()
    }
}
