/*
 * Logs the throwable from a failed image message send at error level and does not rethrow it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 发送图片消息 Error 回调.
 */
internal object SendImgMsgErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "send img msg error:$throwable")

    }

}
