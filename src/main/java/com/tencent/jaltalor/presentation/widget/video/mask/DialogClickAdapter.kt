/*
 * Adapts a Kotlin lambda to DialogInterface.OnClickListener, passing the dialog and the clicked
 * button index through unchanged.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.content.DialogInterface

internal class DialogClickAdapter(private val dialogAction: (dialog: DialogInterface, which: Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        dialogAction(di, i)
    }
}
