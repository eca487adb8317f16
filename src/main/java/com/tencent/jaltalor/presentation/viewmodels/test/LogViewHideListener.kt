/*
 * Dialog button listener that records the log view as hidden in TestWidgetModel and then hides it.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface

object LogViewHideListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        TestWidgetModel.setShowLogView(false)
        LogViewManager.hideLogView()
    }
}
