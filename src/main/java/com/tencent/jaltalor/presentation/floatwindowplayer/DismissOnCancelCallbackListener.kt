/*
 * On cancel, dismisses the dialog and then runs the supplied action, so the action follows
 * dismissal.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.DialogInterface

internal class DismissOnCancelCallbackListener(private val action: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        action()
    }
}
