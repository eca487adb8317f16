/*
 * Holds the list whose save to the database failed, but reads only its size, so the failure log
 * records how many items were in the batch.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal class SaveMsgDbErrorConsumer(private val list: ArrayList<out Any>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "saveMsgDB: size = ${list.size} fail: $throwable")
    }

}
