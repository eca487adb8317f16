/*
 * Logs PK card detail fetch errors under the dialog's tag through one shared instance; the dialog
 * keeps whatever it was showing.
 */
package com.tencent.jaltalor.presentation.widget.pkcard

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class PkCardDetailErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(e: Throwable) {
        GLog.e("PkCardDetailDialog", "Get GetPkCardDetailInfo error: " + e.message)
    }

    companion object {
        val instance = PkCardDetailErrorHandler()
    }
}
