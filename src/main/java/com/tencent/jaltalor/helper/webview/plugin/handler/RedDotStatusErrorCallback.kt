/*
 * Error consumer for the getRedDotStatus query. It casts what it receives to Throwable and, when a
 * callback name is set, sends result -1, an empty data string and the error text as msg through
 * callJsById. With an empty callback it does nothing.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import io.reactivex.functions.Consumer

class RedDotStatusErrorCallback(
    private val callback:String,
    private val hybridId:String
) :Consumer<Any>{

    override fun accept(o: Any) {
        handleError(o as Throwable)
    }

    private fun handleError(e: Throwable) {
        if (!TextUtils.isEmpty(callback)) {
            val retData = String.format("{\"result\":%d, \"data\":\"%s\", \"msg\":\"%s\"}", -1, "", e.toString())
            callJsById(hybridId, callback, retData)
        }
    }
}
