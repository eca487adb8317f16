/*
 * Handles "clearPreload": each type name in the "params" array is mapped through WebViewHelper to
 * its Weex config, and that config's jsBundle is cleared from the WeexPreloader cache. Once all
 * names are processed, the page is told code 0.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader
import kotlinx.coroutines.ObsoleteCoroutinesApi
import org.json.JSONObject

class ClearPreloadHandler: DataJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "clearPreload"
    }

    @ObsoleteCoroutinesApi
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val obj = JSONObject(args[0])
        val callback = obj.optString("callback")
        val paramList = mutableListOf<String>()
        val array = obj.optJSONArray("params")
        // A missing "params" array counts as length 0, so nothing is cleared but success is still
        // reported.
        for (i in 0 until (array?.length() ?: 0)) {
            // The loop body only runs when array is non-null, because a null array yields zero
            // iterations.
            val param = array.getString(i)
            paramList.add(param)
            // A type with no config has no jsBundle, so nothing is cleared for it.
            WebViewHelper.getInstance().getWeexConfigByType(param)?.jsBundle?.let { WeexPreloader.instance.clearCache(it) }
        }

        callJsById(hybridId,callback, "{\"code\":0, \"msg\" : \"ok\"}")
        return true
    }
}
