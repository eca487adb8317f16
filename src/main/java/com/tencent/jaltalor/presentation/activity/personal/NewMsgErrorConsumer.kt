/*
 * Logs a new-message handling error at info level, unlike the sibling error consumers, and
 * swallows it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object NewMsgErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.i("MessageChatActivity", "handle new msg error: $throwable")
    }

}
