/*
 * Handles "redDotClicked" by passing the JSON pathId to RedDotManager.clickRedDot and sending its
 * boolean result as {"clickResult":...} to the callback named in the JSON. It returns false only
 * when there are no arguments.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.reddot.RedDotManager
import org.json.JSONObject

class RedDotClickedHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        GLog.i(TAG, "redDotClicked: --> params:${args[0]}")

        val jsonObject = JSONObject(args[0])
        val paramId: String? = jsonObject.optString("pathId")
        // This local cb hides the cb parameter, so the reply goes to the JSON "callback" field.
        val cb = jsonObject.optString("callback")
        // 点击成功 调用回调
        val clickSucc = RedDotManager.getInstance().clickRedDot(paramId)
        val redCb = "{\"clickResult\":${clickSucc}}"
        callJsById(hybridId, cb, redCb)
        return true
    }

    override fun fetchMethodName(): String {
        return "redDotClicked"
    }
}
