/*
 * Shared stateless click listener that dismisses whichever dialog raised the click.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
