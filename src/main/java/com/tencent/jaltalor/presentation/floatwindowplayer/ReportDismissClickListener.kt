/*
 * Click listener that dismisses the dialog, sends a report, then runs the action, so the report
 * always goes out before the callback.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.DialogInterface

import com.tencent.jaltalor.helper.util.ReportConfig

internal class ReportDismissClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        ReportConfig.newBuilder("40090115").report()
        action()
    }
}
