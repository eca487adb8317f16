/*
 * Logs a failure to handle a new message notification, with the throwable, at error level and
 * swallows it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 处理收到的消息异常
 */
internal object HandleNewMsgErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "handleNewMsgNotify fail : $throwable")
    }

}
