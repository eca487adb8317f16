/*
 * Logs anchor-info load failures, with the full throwable, under the delegate's tag when used as
 * an RxJava error consumer.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object AnchorInfoErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) = logFailure(e)

    fun logFailure(e: Throwable) {
        GLog.e(VideoTabAnchorRecommDelegate.TAG, "failed to get anchor info", e)
    }
}
