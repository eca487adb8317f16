/*
 * Stops the floating-window player when a page asks, and tells the page whether there was anything
 * to stop.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import org.json.JSONObject

class StopFloatWindowPlayerHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
        val json = JSONObject(args[0])
        val callback = json.optString("callback")
        // Replies with result 1 when a running player was stopped and 0 when none was running; the
        // reply is sent even when the callback key is empty.
        if (FloatWindowPlayerService.isRunning) {
            FloatWindowPlayerService.stop(true, true)
            callJsById(hybridId, callback, "{'result':1}")
        } else {
            callJsById(hybridId, callback, "{'result':0}")
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "stopFloatWindowPlayer"
    }

}
