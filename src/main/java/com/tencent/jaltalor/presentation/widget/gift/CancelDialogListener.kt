/*
 * Shared cancel handler for the first-recharge dialog: it logs the cancel, then runs the
 * repository's closeDialogCheckRedDot on every cancel.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.content.DialogInterface

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl

internal object CancelDialogListener : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {
        GLog.i("FirstRechargeDialog", "cancel dialog")
        FirstRechargeRepositoryImpl.closeDialogCheckRedDot()
    }

}
