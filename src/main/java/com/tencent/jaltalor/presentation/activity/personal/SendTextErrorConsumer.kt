/*
 * Logs the throwable from a failed text message send at error level and does not rethrow it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object SendTextErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * 发送文本消息时触发.
     */
    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "send text msg error:$throwable")
    }

}
