/*
 * Follows the same flow as the plain red-dot listener, but the message uses style 2 and a shown
 * count fixed at 99.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import com.tencent.jaltalor.data.entity.RedDotMessage
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.reddot.RedDotManager

internal class AddRedDotNumListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        (di as CustomDialog).getEditTextInput()?.let {
            val redDotMessage = RedDotMessage(it, AccountUtil.getUid())
            redDotMessage.showStyle = 2
            // Every message added here shows 99, whatever was typed. The typed text only goes into
            // the message's first constructor argument.
            redDotMessage.setShowNum(99)
            val list = ArrayList<RedDotMessage>().apply { add(redDotMessage) }
            RedDotManager.getInstance().addRedDotMessageLink(list)
        }
        di.dismiss()
    }

    companion object {
        val instance = AddRedDotNumListener()
    }
}
