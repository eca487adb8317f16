/*
 * Error consumer for the anchor card's achievement medal request: accept passes the Throwable to
 * handleError, which only writes it to the error log.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

//fill achievement medal
internal object AchievementErrorHandler : Consumer<Throwable> {

    private const val TAG = "AnchorCardDialog"

    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        GLog.e(TAG, "fill achievement medal error $e")
    }

}
