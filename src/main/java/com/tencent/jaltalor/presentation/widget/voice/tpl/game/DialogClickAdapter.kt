/*
 * Wraps a Kotlin lambda as an Android dialog click listener and passes the dialog and the clicked
 * index to it unchanged.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.content.DialogInterface

internal class DialogClickAdapter(
    private val action: (DialogInterface, Int) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) = action.invoke(di, i)
}
