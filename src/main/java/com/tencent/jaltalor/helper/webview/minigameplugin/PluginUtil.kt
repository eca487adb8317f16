/*
 * Reports a web call's outcome by running a named script callback on a hybrid view with one object
 * of result, data and err; success sends result 0, and failure sends no data.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import android.text.TextUtils
import org.json.JSONObject
import com.tencent.hybrid.interfaces.IHybridView

object PluginUtil {

    /**
     * 成功回调
     * @param webview
     * @param callback
     * @param data
     */
    fun callbackSuccess(webview: IHybridView?, callback: String?, data: String?) {
        callbackInvoke(webview, callback, data, 0, "")
    }

    /**
     * 失败回调
     * @param webview
     * @param callback
     */
    fun callbackFail(webview: IHybridView?, callback: String?, result: Int, err: String?) {
        callbackInvoke(webview, callback, null, result, err)
    }

    private fun callbackInvoke(webview: IHybridView?, callback: String?, data: String?, result: Int, err: String?) {
        if (webview == null || webview.isDestroyed || TextUtils.isEmpty(callback)) return
        // data is inserted unquoted, so it must already be a script literal; null or empty data
        // becomes ''.
        val sData = if (TextUtils.isEmpty(data)) "''" else data
        val sErr = err ?: ""
        // Nothing is sent when the view is null or destroyed or the callback name is empty; a
        // failure with -1 and "bad" builds {'result':-1,'data':'','err':"bad"}.
        val json = "{'result':$result,'data':$sData,'err':${JSONObject.quote(sErr)}}"
        webview.callJs(callback, json)
    }
}
