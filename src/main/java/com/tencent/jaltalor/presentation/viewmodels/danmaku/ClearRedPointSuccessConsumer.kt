/*
 * Handles a successful red-point clear by logging the returned value and calling the optional
 * listener's onClearSuccess.
 */
package com.tencent.jaltalor.presentation.viewmodels.danmaku

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class ClearRedPointSuccessConsumer(private val listener: DanmakuBadgeViewModel.ClearDanmakuRedPointListener?) : Consumer<Int> {
    override fun accept(t: Int?) {
        GLog.i("DanmakuBadgeViewModel", "clearRedPoint success $t")
        listener?.onClearSuccess()
    }
}
