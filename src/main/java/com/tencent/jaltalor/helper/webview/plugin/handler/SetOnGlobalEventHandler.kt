/*
 * Stores a global event callback on the hybrid view, but only when the type in the first argument
 * is exactly "event".
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetOnGlobalEventHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setOnGlobalEventHandler"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val obj = JSONObject(args[0])
        val eventType = obj.optString("type")
        // Any other type, or a missing one, leaves the view unchanged and still returns true.
        if ("event" == eventType) {
            val callback = obj.optString("callback")
            hybridView.setGlobalEventCallback(callback)
        }

        return true
    }
}
