/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
