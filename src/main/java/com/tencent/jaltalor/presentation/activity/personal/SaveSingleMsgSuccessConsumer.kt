/*
 * Logs success for saving a single message without looking at the Boolean, so false or null is
 * logged as success too.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

/**
 * 保存单条消息成功回调.
 */
internal object SaveSingleMsgSuccessConsumer : Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        handleSuccess(t)
    }

    private fun handleSuccess(t: Boolean?) {
        GLog.i("MessageChatActivity", "saveSingleMsgDB: success")
    }
}
