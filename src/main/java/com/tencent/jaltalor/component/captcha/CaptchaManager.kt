/*
 * Shows the captcha dialog for a configurable app id and routes its results to one
 * CaptchaListener, verification through CaptchaVerifyListener and dismissal through
 * CaptchaCancelListener. Call initApp before showCaptchaDialog, or the initial appId value is
 * used.
 */
package com.tencent.jaltalor.component.captcha

import android.content.Context

import com.tencent.captchasdk.TCaptchaDialog
import com.tencent.jaltalor.component.utils.GLog

object CaptchaManager {
    private const val TAG = "CaptchaManager"
    private var appId = "YOUR_CAPTCHA_APP_ID"
    fun initApp(appId: String) {
        this.appId = appId
    }

    fun showCaptchaDialog(context: Context, listener: CaptchaListener): Boolean {
        try {
            val captchaDialog = TCaptchaDialog(context, appId, CaptchaVerifyListener(listener), null)
            captchaDialog.setOnCancelListener(CaptchaCancelListener(listener))
            captchaDialog.show()
            return true
        } catch (e: Throwable) {
            GLog.e(TAG, "showCaptchaDialog exception:$e")
            listener.onFail(-1, "show dialog exception")
        }
        return false
    }
}
