/*
 * Adapts a Kotlin function to a dialog click listener, passing each click's dialog and button
 * index straight to it and discarding its result.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.content.DialogInterface

internal class FunctionClickListener(private val handler: (DialogInterface, Int) -> Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.invoke(dialog, which)
    }
}
