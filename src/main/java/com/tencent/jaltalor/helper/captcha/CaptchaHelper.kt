package com.tencent.jaltalor.helper.captcha

import android.content.Context
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.captcha.CaptchaManager

/**
 * Shows the captcha check when the server asks for one; the listener gets the ticket on success.
 */
object CaptchaHelper {

    @JvmStatic
    fun showCaptcha(context: Context, listener: CaptchaListener): Boolean {
        return CaptchaManager.showCaptchaDialog(context, listener)
    }
}
