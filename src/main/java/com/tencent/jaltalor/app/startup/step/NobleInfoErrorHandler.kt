/*
 * Serves as the error consumer for the noble-info load. It logs the error message, then falls back
 * to loading noble info from the database through NobleEffectReposityImpl.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object NobleInfoErrorHandler : Consumer<Throwable> {

    private const val TAG = "DanmakuStep"

    override fun accept(it: Throwable) {
        handleError(it)
    }

    private fun handleError(it: Throwable) {
        GLog.e(TAG, "get noble info error: ${it.message}")
        NobleEffectReposityImpl.loadNobleInfoFromDb()
    }
}
