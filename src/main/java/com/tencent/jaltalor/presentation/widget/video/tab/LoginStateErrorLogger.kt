/*
 * Logs login-state stream errors, including the throwable, under the delegate's tag when used as
 * an RxJava error consumer.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object LoginStateErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) = logLoginStateError(e)

    fun logLoginStateError(e: Throwable) {
        GLog.e(VideoTabAnchorRecommDelegate.TAG, "observe login state error", e)
    }
}
