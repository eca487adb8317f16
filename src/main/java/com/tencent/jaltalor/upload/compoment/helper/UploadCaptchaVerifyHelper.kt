/*
 * Decides whether a failed request needs a captcha and shows the captcha dialog through
 * CaptchaManager. A WnsException carrying CAPTCHA_ERR_CODE is the only error that triggers it.
 * handleCaptcha combines the check and the dialog.
 */
package com.tencent.jaltalor.upload.compoment.helper

import android.content.Context
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.captcha.CaptchaManager
import com.tencent.jaltalor.component.wns.exception.WnsException

object UploadCaptchaVerifyHelper {

    private val TAG = "CaptchaVerifyHelper"

    private const val CAPTCHA_ERR_CODE = 428600

    /**
     * Runs once, on first use of the object, so the SDK is set up before any method here calls
     * CaptchaManager.
     */
    init {
        //初始化CaptchaSdk
        CaptchaManager.initApp("YOUR_CAPTCHA_APP_ID")
    }

    /**
     * @return true 需要验证码验证 false 不需要
     */
    fun needCaptchaVerify(throwable: Throwable): Boolean {
        // Any other exception type, or a WnsException with a different code, returns false.
        return if (throwable is WnsException) {
            val exception: WnsException = throwable
            if (exception.getErrorCode() == CAPTCHA_ERR_CODE) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * 根据业务cgi返回的错误码，判断是否需要弹出验证码进行验证, 如果需要弹出，请业务方自行判断CaptchaDialog是否已经在显示
     * @return true 弹出验证码 false 不需要弹出
     */
    fun handleCaptcha(context: Context, throwable: Throwable, listener: CaptchaListener): Boolean {
        if (needCaptchaVerify(throwable)) {
            return showCaptchaDialog(context, listener)
        }
        return false
    }

    /**
     * 弹出验证码验证弹窗
     * @return true 弹出成功， false 弹出失败
     */
    fun showCaptchaDialog(context: Context, listener: CaptchaListener): Boolean {
         return CaptchaManager.showCaptchaDialog(context, listener)
    }
}
