/*
 * Error consumer for the anchor card's shop history request: accept passes the Throwable to
 * handleError, which only logs the error text.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

//request js shop history
internal object JsShopHistoryErrorHandler : Consumer<Throwable> {

    private const val TAG = "AnchorCardDialog"

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        GLog.e(TAG, "request js shop history error: $e")
    }

}
