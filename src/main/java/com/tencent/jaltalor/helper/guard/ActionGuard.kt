package com.tencent.jaltalor.helper.guard

import android.content.Context
import com.tencent.jaltalor.component.callback.ActionCallback
import com.tencent.jaltalor.component.captcha.CaptchaCallback
import com.tencent.jaltalor.component.captcha.CaptchaVerifier

/**
 * The check that the server asks for before it takes an action again: the captcha; its ticket and
 * random string go back to the caller as the key and parameter of the retry.
 */
object ActionGuard {

    fun check(context: Context, callback: ActionCallback): Boolean {
        return CaptchaVerifier.verify(context, object : CaptchaCallback {
            override fun onSuccess(ticket: String, randStr: String) = callback.onSuccess(ticket, randStr)

            override fun onFail(errorCode: Int, msg: String) = callback.onError(errorCode, msg)

            override fun onCancel() = callback.onCancel()
        })
    }
}
