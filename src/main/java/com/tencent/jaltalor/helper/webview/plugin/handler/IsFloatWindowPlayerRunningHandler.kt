/*
 * Answers whether the floating-window player is running. It reads
 * FloatWindowPlayerService.isRunning and sends {'result':1} or {'result':0} to the callback named
 * in the first argument.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import org.json.JSONObject

class IsFloatWindowPlayerRunningHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val paramsJson = JSONObject(args[0])
            val callback = paramsJson.optString("callback")
            // With an empty callback nothing is sent, yet the call still counts as handled and
            // returns true.
            if (!TextUtils.isEmpty(callback)) {
                if (FloatWindowPlayerService.isRunning) {
                    callJsById(hybridId, callback, "{'result':1}")
                } else {
                    callJsById(hybridId, callback, "{'result':0}")
                }
            }
            return true
        } else {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
    }

    override fun fetchMethodName(): String {
        return "isFloatWindowPlayerRunning"
    }
}
