/*
 * Logs a dismissed captcha dialog and forwards the cancel to the wrapped listener's onUserCancel;
 * CaptchaManager attaches it to the dialog.
 */
package com.tencent.jaltalor.component.captcha

import android.content.DialogInterface

import com.tencent.jaltalor.component.utils.GLog

internal class CaptchaCancelListener(private val listener: CaptchaListener) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        GLog.i("CaptchaManager", "captcha verify user cancel")
        listener.onUserCancel()
    }
}
