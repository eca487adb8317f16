/*
 * Handles the preload call by asking WeexPreloader to preload each weex bundle listed in params.
 * It then reports success to the callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader
import kotlinx.coroutines.ObsoleteCoroutinesApi
import org.json.JSONObject

class PreloadHandler: DataJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "preload"
    }

    /**
     * {"params":[{"weex":""}],"callback":""}
     */
    @ObsoleteCoroutinesApi
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonParam = JSONObject(args[0])
        val callback = jsonParam.optString("callback")
        val params = jsonParam.optJSONArray("params")
        // A missing params array gives zero iterations, and the callback still reports ok.
        for (i in 0 until (params?.length() ?: 0)) {
            val paramJsonObject = params.getJSONObject(i)
            // An entry without a weex field passes an empty string to the preloader.
            val weex = paramJsonObject.optString("weex")
            WeexPreloader.instance.preloadBundle(weex)
        }
        // Success is sent right after the preload requests are made, without waiting for any
        // bundle to finish.
        callJsById(hybridId, callback, "{\"code\":0, \"msg\" : \"ok\"}")

        return true
    }
}
