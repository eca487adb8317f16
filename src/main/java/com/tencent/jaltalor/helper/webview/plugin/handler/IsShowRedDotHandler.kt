/*
 * Looks up whether a red dot should show for the given pathId and hands the result to the page's
 * callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.reddot.RedDotManager
import org.json.JSONObject

/**
 * 判断某个入口是否需要显示红点
 */
class IsShowRedDotHandler: DataJsPluginHandler() {
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            GLog.i(TAG, "isShowRedDot: --> params:" + args[0])
            val paramsJson = JSONObject(args[0])
            val pathId = paramsJson.optString("pathId")
            val callback = paramsJson.optString("callback")
            var hasShow = RedDotManager.getInstance().isShowRedDotJson(pathId)
            // A null lookup result is sent as an empty string, so the page always gets a reply,
            // though possibly an empty one.
            var showStr = hasShow?.toString() ?: ""
            callJsById(hybridId, callback, showStr)
            return true
        } else {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
    }

    override fun fetchMethodName(): String {
        return "isShowRedDot"
    }
}
