/*
 * Registers the callback string from the first argument as the view's close handler, and only then
 * installs the left button listener.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetOnCloseHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setOnCloseHandler"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        // optString gives an empty string when callback is absent, and that empty value is still
        // registered.
        val callback = obj.optString("callback")
        hybridView.setOnCloseHandler(callback)
        hybridView.setLeftButtonListener()
        return true
    }
}
