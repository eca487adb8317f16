/*
 * Turns the dialog's typed text into one red-dot message for the current user, in style 1. It
 * hands that message to RedDotManager and then closes the dialog.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import com.tencent.jaltalor.data.entity.RedDotMessage
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.reddot.RedDotManager

internal class AddNormalRedDotListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        (di as CustomDialog).getEditTextInput()?.let {
            val redDotMessage = RedDotMessage(it, AccountUtil.getUid())
            redDotMessage.showStyle = 1
            val list = ArrayList<RedDotMessage>().apply { add(redDotMessage) }
            RedDotManager.getInstance().addRedDotMessageLink(list)
        }
        di.dismiss()
    }

    companion object {
        val instance = AddNormalRedDotListener()
    }
}
