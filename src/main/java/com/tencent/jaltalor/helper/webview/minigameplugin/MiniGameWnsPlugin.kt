/*
 * Handles the "gamewns" module's single "uniagent" call: the JSON argument names a wns method and
 * request, which MiniGameWnsAgent executes, with WnsSuccessCallback and WnsErrorCallback
 * subscribed to relay the reply to the page's named callback. In async mode the page gets an empty
 * success at once and the later result is only logged.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.minigame.MiniGameWnsAgent
import com.tencent.jaltalor.helper.webview.handler.MiniGameJsParseResult
import com.tencent.jaltalor.helper.webview.plugin.AppBaseJsPlugin
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class MiniGameWnsPlugin : AppBaseJsPlugin() {

    companion object {
        const val MODULE = "gamewns"
        const val TAG_M = "MiniGameWnsPlugin"

        fun wnsAgent(webView: IHybridView?, json: JSONObject): Boolean {
            val method = json.optString("method")
            val request = json.optString("request")
            val async = json.optBoolean("async", false)
            val callback = json.optString("callback")
            // Success is reported before the request starts, so both subscribers skip the JS
            // callback in async mode.
            if (async) {
                PluginUtil.callbackSuccess(webView, callback, "")
            }
            // The pending request holds the view only weakly, so a closed page is not kept
            // reachable by it.
            val reference = WeakReference(webView)
            MiniGameWnsAgent(method, request).execute().run {
                this.subscribe(WnsSuccessCallback(method, async, reference, callback),
                        WnsErrorCallback(method, async, reference, callback))
            }

            return true
        }
    }

    override fun getBusinessName(): String = MODULE

    /**
     * Returns false for unknown method names and malformed JSON, and wnsAgent's true for uniagent.
     */
    override fun doHandleJsRequest(webView: IHybridView?, result: JsApiParseResult): Boolean {
        if (result !is MiniGameJsParseResult) {
            return false
        }
        try {
            val p = result.methodName
            when (p) {
                "uniagent" -> {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    val jsonArgs = JSONObject(result.args[0])
                    return wnsAgent(webView, jsonArgs)
                }

                else -> {
                    // do nothing
                }
            }
        } catch (e: JSONException) {
            GLog.e(TAG_M, e.toString())
        }

        return false
    }
}
