/*
 * Success callback for saving watch history that only writes a log line; one shared instance
 * serves every subscription.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveHistorySuccessConsumer<T> : Consumer<Any> {
    override fun accept(o: Any) {
        GLog.i(HomeTopicVideoView.TAG, "save watch history success")
    }

    companion object {
        val SUCCESS_ACTION = SaveHistorySuccessConsumer<Any>()
    }
}
