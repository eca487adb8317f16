/*
 * Logs the error from loading the local message cache at error level, including the throwable, and
 * does not propagate it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 从本地存储中获取消息记录时 出现错误
 */
internal object LocalCacheErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "load local cache error: $throwable")
    }

}
