/*
 * Logs only throwable.message when getting an image size fails. The exception type and stack are
 * not logged, and a null message prints as "null".
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object ImgSizeErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "get img size fail:${throwable.message}")
    }

}
