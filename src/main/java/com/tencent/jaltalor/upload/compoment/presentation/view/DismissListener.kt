/*
 * Dialog button listener that only closes its dialog, shared as one stateless instance.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.DialogInterface

internal class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    companion object {
        val DISMISS_LISTENER = DismissListener()
    }
}
