/*
 * Error consumer for the login event stream in VideoFloatButton; it logs each failure under the
 * button's tag and is shared as one instance.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class LoginErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logLoginError(e)
    }

    fun logLoginError(e: Throwable) {
        GLog.e(VideoFloatButton.TAG, "login event failed:$e")
    }

    companion object {
        val ERROR_LOGGER = LoginErrorLogger()
    }
}
