/*
 * Logs an error from handling history messages, with the throwable's string, at error level and
 * swallows it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object HistoryMsgErrorConsumer : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "handle history msg error: $throwable")
    }
}
