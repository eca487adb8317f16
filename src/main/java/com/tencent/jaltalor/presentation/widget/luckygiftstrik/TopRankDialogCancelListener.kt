/*
 * Logs each cancellation of the dialog it is set on, using the same log tag as TopRankDialog.
 */
package com.tencent.jaltalor.presentation.widget.luckygiftstrik

import android.content.DialogInterface
import com.tencent.jaltalor.component.utils.GLog

internal object TopRankDialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        GLog.i(TAG, "cancel dialog")
    }

    private const val TAG = "TopRankDialog"
}
