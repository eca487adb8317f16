/*
 * Handles the data-side JS method "clearAllPreload" by calling clearAll on the shared
 * WeexPreloader and then replying to the page, addressed by its hybrid id, with code 0.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader
import kotlinx.coroutines.ObsoleteCoroutinesApi
import org.json.JSONObject

class ClearAllPreloadHandler: DataJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "clearAllPreload"
    }

    @ObsoleteCoroutinesApi
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val obj = JSONObject(args[0])
        val callback = obj.optString("callback")

        WeexPreloader.instance.clearAll()

        // No failure reply exists: if clearAll throws, the exception leaves doHandle and no
        // callback is sent.
        callJsById(hybridId,callback, "{\"code\":0, \"msg\" : \"ok\"}")
        return true
    }
}
