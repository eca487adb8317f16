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
 * The toast shows the fixed failure text. A WnsServerException with a non-empty message adds that
 * message on a new line.
 */
internal object RequestMicOnErrorHandler : Action1<Throwable> {
    override fun call(t: Throwable?) {
        val errorMsg = StringBuilder().append(BaseApplication.getString(R.string.wait_mic_short_toast_fail)).append(
                ((t as? WnsServerException)?.errorMessage?.takeIf { StringUtils.isNotEmpty(it) }?.run { "\n$this" } ?: "")).toString()

        ToastHelper.makeText(BaseApplication.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show()
        Logger.e("MaskCommentDialog", "requestMicOn exception:$t")
    }
}
