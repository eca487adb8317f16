/*
 * Logs a fixed failure message for saving a single message. The throwable itself is not included.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 保存单条消息时出现异常的回调
 */
internal object SaveSingleMsgErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "saveSingleMsgDB: fail")
    }
}
