/*
 * Logs follow-state stream errors under the delegate's tag as an RxJava error consumer, recording
 * only the message and not the throwable.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object FollowStateErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) = logFollowStateError(e)

    fun logFollowStateError(e: Throwable) {
        GLog.e(VideoTabAnchorRecommDelegate.TAG, "observe follow state error ${e.message}")
    }
}
