/*
 * Records the log view as shown and sets its filter key to the dialog's text, which may be empty,
 * before showing the view.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.widget.EditText

class LogViewShowListener(private val input: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        TestWidgetModel.setShowLogView(true)
        LogViewManager.updateFilterKey(input.text.toString())
        LogViewManager.showLogView()
    }
}
