/*
 * Logs a user card loading error at error level. A null throwable is accepted and logged as
 * "null".
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 获取用户数据错误回调.
 */
internal object UserCardErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        handleError(t)
    }

    private fun handleError(throwable: Throwable?) {
        GLog.e("MessageChatActivity", "get user card data error:$throwable")

    }
}
