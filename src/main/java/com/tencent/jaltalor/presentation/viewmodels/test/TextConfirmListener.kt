/*
 * Passes the dialog's text to the callback when the button is clicked.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText

class TextConfirmListener internal constructor(private val text: EditText, private val callback: (String) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val inputTxt = text.text.toString()
        // Empty text is dropped. Whitespace-only text such as " " still reaches the callback.
        if (!TextUtils.isEmpty(inputTxt)) {
            callback.invoke(inputTxt)
        }
    }
}
