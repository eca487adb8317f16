package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.component.utils.GLog

import io.a.f.g_2

internal object AnchorInfoErrorHandler : g_2<Throwable> {

    private const val TAG = "AnchorCardDialog"

    /**
     * The error is logged and the card is never shown.
     */
    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        GLog.e(TAG, "getAnchorInfo error: ", e)
    }

}
