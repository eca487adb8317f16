/*
 * Turns a failed request to leave the mic queue into a toast: a fixed failure text, plus a new
 * line and the server's errorMsg when the throwable is a WnsServerException whose message is
 * non-empty. The dialog's cancel branch uses this object as its error callback.
 */
package com.tencent.jaltalor.presentation.widget.voice.connect

import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.common.utils.StringUtils
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.wns.exception.WnsException as WnsServerException
import com.tencent.jaltalor.helper.util.ToastUtil

import rx.functions.Action1

internal object RequestMicStopWaitErrorHandler : Action1<Throwable> {
    override fun call(t: Throwable?) {
        val errorMsg = StringBuilder().append(BaseApplication.getString(R.string.cancel_wait_mic_short_toast_fail)).append(
                ((t as? WnsServerException)?.errorMsg?.takeIf { StringUtils.isNotEmpty(it) }?.run { "\n$this" } ?: "")).toString()

        ToastUtil.makeText(BaseApplication.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show()
        // The log line records the built toast text rather than the throwable itself.
        Logger.e("MaskCommentDialog", "requestMicStopWait exception:$errorMsg")
    }
}
