/*
 * Cancel listener that dismisses the dialog first and then invokes the supplied callback once per
 * cancel.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.DialogInterface

internal class DismissOnCancelListener(private val action: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        action()
    }
}
