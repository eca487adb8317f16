/*
 * Dialog click listener that dismisses the dialog before running the given action, whatever button
 * was pressed.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.DialogInterface

internal class DismissClickListener(private val action : () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        action()
    }

}
