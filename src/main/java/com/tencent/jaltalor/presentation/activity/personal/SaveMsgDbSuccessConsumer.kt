/*
 * Ignores the Boolean it receives, so it logs success with the list size even when the value is
 * false or null.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveMsgDbSuccessConsumer(private val list: ArrayList<out Any>) : Consumer<Boolean> {
    override fun accept(success: Boolean?) {
        handleSuccess(success)
    }

    private fun handleSuccess(success: Boolean?) {
        GLog.i("MessageChatActivity", "saveMsgDB: size = ${list.size} success")
    }

}
