/*
 * Builds and shows a dialog with an empty title, the add_interesting_full message and cancel and
 * manage-game buttons, wired to OpenGameManagerListener and DismissDialogListener.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement

import android.content.Context
import android.util.TypedValue

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.DialogUtil

class GameMaxTipHelper {
    fun showGameMaxTip(context: Context) {
        DialogUtil.createCustomDialog(context, "", context.resources.getString(R.string.add_interesting_full),
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.confirm_manage_game),
                OpenGameManagerListener(context),
                DismissDialogListener).setMessageCenterAlign().apply {
            // Tapping outside also closes it, and the message is set to 16dip after creation but
            // before show.
            setCanceledOnTouchOutside(true)
            dialogText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

            show()
        }
    }
}
