/*
 * Turns a failed request to join the mic queue into a toast and a log line. The toast shows a
 * fixed failure text, followed on a new line by the server's errorMsg when the throwable is a
 * WnsServerException with a non-empty message. The dialog's join branch passes this object as its
 * error callback.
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

internal object RequestMicOnErrorHandler : Action1<Throwable> {
    override fun call(t: Throwable?) {
        // Any other throwable, or a null or empty errorMsg, leaves only the fixed text.
        val errorMsg = StringBuilder().append(BaseApplication.getString(R.string.wait_mic_short_toast_fail)).append(
                ((t as? WnsServerException)?.errorMsg?.takeIf { StringUtils.isNotEmpty(it) }?.run { "\n$this" } ?: "")).toString()

        ToastUtil.makeText(BaseApplication.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show()
        Logger.e("MaskCommentDialog", "requestMicOn exception:$t")
    }
}
