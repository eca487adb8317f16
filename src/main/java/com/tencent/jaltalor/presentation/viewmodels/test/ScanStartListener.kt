/*
 * Stores the given callback in TestWidgetModel.dialogOkHandler, then opens ScannerActivity with
 * scan type 0 for a result under request code 1000.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.tencent.jaltalor.presentation.activity.ScannerActivity

class ScanStartListener constructor(private val callback: (String) -> Unit, private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The handler is stored before the scanner starts, and each click replaces the previous
        // one.
        TestWidgetModel.dialogOkHandler = callback
        val intent = Intent(activity, ScannerActivity::class.java)
        intent.putExtra("KeyScanType", 0)
        activity.startActivityForResult(intent, 1000)
    }
}
