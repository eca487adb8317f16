/*
 * Logs login-stream errors: accept casts each item to Throwable? and logError writes its message
 * under the MaskCommentDialog tag, through one shared instance.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class LoginErrorHandler<T> : Consumer<T> {
    companion object {
        val instance: Consumer<Any?> = LoginErrorHandler<Any?>()
    }

    override fun accept(t: T) {
        logError(t as Throwable?)
    }

    fun logError(throwable: Throwable?) {
        GLog.e("MaskCommentDialog", "login error: " + throwable?.message)
    }
}
