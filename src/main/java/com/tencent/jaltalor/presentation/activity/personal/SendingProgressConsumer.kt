/*
 * Ignores each Long it receives and marks the message msgId as sending in the adapter. Nothing
 * happens when mMsgAdapter is null.
 */
package com.tencent.jaltalor.presentation.activity.personal

import io.reactivex.functions.Consumer

internal class SendingProgressConsumer(private val msgId: Long,private val activity: MessageChatActivity) : Consumer<Long> {

    override fun accept(t: Long?) {
        showSendingInProgress(t)
    }

    private fun showSendingInProgress(t: Long?) {
        activity.mMsgAdapter?.setSendingMsgInProgress(msgId)
    }
}
