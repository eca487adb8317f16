package com.tencent.jaltalor.component.captcha

/**
 * Every callback defaults to a no-op, so implementers override only the ones they need.
 */
interface CaptchaListener {

    /**
     * 验证成功
     *
     * @param ticket 验证成功状态下返回的票据
     * @param randStr 验证成功状态下返回的随机字符串
     */
    fun onSuccess(ticket: String, randStr: String) {

    }

    /**
     * 验证失败
     *
     * @param error 错误码
     * @param msg 错误信息
     */
    fun onFail(error: Int, msg: String) {

    }

    /**
     * 用户关闭验证码
     */
    fun onUserCancel() {

    }
}
