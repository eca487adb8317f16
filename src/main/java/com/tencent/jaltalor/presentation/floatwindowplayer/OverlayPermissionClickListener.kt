/*
 * Dialog button that dismisses the dialog and opens the overlay permission settings for the
 * activity, without setting agreeGrantPermission or reporting.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.content.DialogInterface

import com.tencent.jaltalor.helper.util.SettingsCompat

internal class OverlayPermissionClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        SettingsCompat.manageDrawOverlays(activity)
    }

}
