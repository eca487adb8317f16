/*
 * Saves the "_fst_rtx" and "_fst_rtx_token" values from the first JSON argument through saveRtx,
 * then answers the page's callback with result 0.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.test.saveRtx
import org.json.JSONObject

/**
 * 会进行缓存
 */
class SetFastAuthHandler:DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val fstObject = JSONObject(args[0])
        val rtx = fstObject.optString("_fst_rtx", "")
        // The token is read as an int and saved as its decimal string; missing values are saved as
        // "" and "0".
        val token = fstObject.optInt("_fst_rtx_token", 0)
        val callback = fstObject.optString("callback")
        saveRtx(rtx, token.toString())

        // The reply is always success; the outcome of saveRtx is not checked.
        val result = "{\"result\":0}"
        callJsById(hybridId, callback, result)
        return true
    }

    override fun fetchMethodName(): String {
        return "setFastAuth"
    }
}
