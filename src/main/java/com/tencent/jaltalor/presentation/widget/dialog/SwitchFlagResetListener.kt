/*
 * Sets HomePageDlgManager.switchFlag back to true whenever a dialog it is attached to is
 * dismissed.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.content.DialogInterface
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager

internal object SwitchFlagResetListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        HomePageDlgManager.switchFlag.set(true)
    }
}
