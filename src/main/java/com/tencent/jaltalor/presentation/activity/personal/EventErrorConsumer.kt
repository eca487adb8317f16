/*
 * Logs a fixed message at error level and swallows the error. The throwable itself is not written
 * to the log.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object EventErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "MessageChat Event Error")
    }

}
