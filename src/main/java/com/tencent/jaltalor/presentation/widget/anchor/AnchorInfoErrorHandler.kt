/*
 * Error consumer for the anchor info request: accept passes the Throwable to handleError, which
 * hands it to GLog under the card tag.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object AnchorInfoErrorHandler : Consumer<Throwable> {

    private const val TAG = "AnchorCardDialog"

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        GLog.e(TAG, "getAnchorInfo error: ", e)
    }

}
