package com.tencent.jaltalor.presentation.widget.dialog

import android.content.Context
import com.tencent.jaltalor.widget.R

/** A CustomDialog with a title and a message; the caller adds its buttons. */
object CustomDialogs {
    @JvmStatic
    fun create(context: Context, title: String, message: String): CustomDialog =
            CustomDialog(context, R.style.JaltaLorDialog).apply {
                setTitle(title)
                setMessage(message)
                setCanceledOnTouchOutside(false)
            }
}

/** The confirm dialog of the upload screens: a CustomDialog. */
typealias PopupDialog = CustomDialog
