/*
 * Answers the pageVisibility call. It looks up the hybrid view by id and sends its visibility to
 * the callback as 1 or 0.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.HybridManager
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONException
import org.json.JSONObject

class PageVisibilityHandler: DataJsPluginHandler() {
    override fun fetchMethodName(): String = "pageVisibility"

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // An id with no registered view is reported as hidden (0), not as an error.
        val view = HybridManager.getInstance().getHybridViewById(hybridId)
        try {
            val json = JSONObject(args[0])
            val callback = json.optString("callback")

            var visibility = if (view == null ) {
                0
            } else {
                if (view.visible) 1 else 0
            }

            callJsById(hybridId, callback, "{\"visibility\":$visibility}")

        } catch (e: JSONException) {
            // A malformed argument is only logged, so no callback is sent and the method still
            // returns true.
            GLog.e(tag, "get page visibility error : ${e.message}")
        }
        return true
    }
}
