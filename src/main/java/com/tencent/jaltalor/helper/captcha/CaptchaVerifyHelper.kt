/*
 * Decides whether a failed request needs a captcha and, if so, shows the captcha dialog.
 * handleCaptcha checks the error through needCaptchaVerify and only then hands off to
 * CaptchaManager, returning its result. Any other error returns false without showing anything.
 */
package com.tencent.jaltalor.helper.captcha

import android.content.Context

import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.captcha.CaptchaManager
import com.tencent.jaltalor.component.wns.exception.WnsException

object CaptchaVerifyHelper {

    private const val TAG = "CaptchaVerifyHelper"

    // 验证码接口errcode
    private const val CAPTCHA_ERR_CODE = 428600

    /**
     * Runs once, on first access to the object, so the captcha app is set up before any dialog is
     * shown.
     */
    init {
        CaptchaManager.initApp("YOUR_CAPTCHA_APP_ID")
    }

    fun needCaptchaVerify(throwable: Throwable):Boolean{
        // Only a WnsException carries the code that is checked, so any other throwable yields
        // false.
        return if(throwable is WnsException){
            throwable.errorCode == CAPTCHA_ERR_CODE
        }else{
            false
        }
    }

    fun handleCaptcha(context: Context,throwable: Throwable,listener: CaptchaListener):Boolean{
        return if(needCaptchaVerify(throwable)){
            showCaptchaDialog(context,listener)
        }else{
            false
        }
    }

    fun showCaptchaDialog(context: Context,listener: CaptchaListener): Boolean{
        return CaptchaManager.showCaptchaDialog(context,listener)
    }


}
