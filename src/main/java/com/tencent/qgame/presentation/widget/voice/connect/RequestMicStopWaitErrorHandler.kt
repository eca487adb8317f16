package com.tencent.qgame.presentation.widget.voice.connect

import android.widget.Toast

import com.tencent.qgame.R
import com.tencent.qgame.app.BaseApplication
import com.tencent.qgame.common.utils.StringUtils
import com.tencent.qgame.component.utils.Logger
import com.tencent.qgame.component.wns.exception.WnsServerException
import com.tencent.qgame.presentation.widget.ToastHelper

import rx.functions.Action1

/**
 * Same message rule as the request handler. The log records the composed toast text rather than
 * the throwable.
 */
internal object RequestMicStopWaitErrorHandler : Action1<Throwable> {
    override fun call(t: Throwable?) {
        val errorMsg = StringBuilder().append(BaseApplication.getString(R.string.cancel_wait_mic_short_toast_fail)).append(
                ((t as? WnsServerException)?.errorMessage?.takeIf { StringUtils.isNotEmpty(it) }?.run { "\n$this" } ?: "")).toString()

        ToastHelper.makeText(BaseApplication.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show()
        Logger.e("MaskCommentDialog", "requestMicStopWait exception:$errorMsg")
    }
}
