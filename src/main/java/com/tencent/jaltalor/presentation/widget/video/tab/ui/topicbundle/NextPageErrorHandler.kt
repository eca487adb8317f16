/*
 * Error callback for the next-page request: logs the failure as a warning and passes it to the
 * waiting DataConsumer.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.manager.VideoListShareManager

import io.reactivex.functions.Consumer

class NextPageErrorHandler<T>(private val consumer: VideoListShareManager.DataConsumer): Consumer<T> {
    override fun accept(t: T) {
        // Used as an RxJava error callback, so the value arrives as a Throwable.
        forwardError(t as Throwable)
    }

    private fun forwardError(e: Throwable) {
        GLog.w("TopicVideoListAdapter", "next page failed", e)
        consumer.onError(e)
    }
}
