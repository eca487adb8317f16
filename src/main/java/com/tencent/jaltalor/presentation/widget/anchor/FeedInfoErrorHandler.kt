/*
 * Error consumer for the anchor feed-info request: accept passes the Throwable to handleError,
 * which only logs its text under the card tag.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

//fill feed info
internal object FeedInfoErrorHandler : Consumer<Throwable> {

    private const val TAG = "AnchorCardDialog"

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        GLog.e(TAG, "fill feed info error $e")
    }

}
