/*
 * Logs errors from the tag topic list request under the TagVideoActivity log tag. It holds no
 * state, so one companion instance is shared.
 */
package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class TagTopicErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        GLog.e(TAG, "get tag topic list exception:" + e.toString())
    }

    companion object {

        /**
         * Same value as TagVideoActivity.TAG.
         */
        private const val TAG = "TagVideoActivity"

        /**
         * One shared instance with no state.
         */
        val instance = TagTopicErrorConsumer()
    }
}
