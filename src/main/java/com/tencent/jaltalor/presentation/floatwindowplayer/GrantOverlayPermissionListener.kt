/*
 * Dialog button for the overlay permission prompt. It dismisses the dialog, records consent, opens
 * the draw-over-apps settings for the activity and sends a report.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.content.DialogInterface

import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SettingsCompat

internal class GrantOverlayPermissionListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Set before the settings screen opens, so the flag is already true even if the user then
        // declines there.
        FloatWindowPlayerService.agreeGrantPermission = true
        SettingsCompat.manageDrawOverlays(activity)
        ReportConfig.newBuilder("40090114").report()
    }
}
