package com.tencent.jaltalor.component.captcha

/**
 * How a captcha check ended: passed (with its ticket and random string), failed, or closed by the user.
 */
interface CaptchaCallback {
    fun onSuccess(ticket: String, randStr: String)

    fun onFail(errorCode: Int, msg: String)

    fun onCancel()
}
