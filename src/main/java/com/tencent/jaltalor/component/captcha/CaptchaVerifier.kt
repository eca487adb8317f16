package com.tencent.jaltalor.component.captcha

import android.content.Context

/**
 * Shows the captcha check and tells the callback how it ended.
 */
object CaptchaVerifier {

    /**
     * @return false when the dialog could not be shown (the callback then got onFail)
     */
    @JvmStatic
    fun verify(context: Context, callback: CaptchaCallback): Boolean {
        return CaptchaManager.showCaptchaDialog(context, object : CaptchaListener {
            override fun onSuccess(ticket: String, randStr: String) = callback.onSuccess(ticket, randStr)

            override fun onFail(error: Int, msg: String) = callback.onFail(error, msg)

            override fun onUserCancel() = callback.onCancel()
        })
    }
}
