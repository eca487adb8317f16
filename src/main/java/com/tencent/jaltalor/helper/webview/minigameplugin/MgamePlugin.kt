/*
 * Handles JS bridge calls for the "mgame" module: opening a mini game, forwarding agent requests,
 * and reporting a game's update status. Each call reads its options from a JSON string in the
 * first argument and answers through PluginUtil.callbackSuccess, using the callback name given in
 * that JSON. openGame also sets the process-wide MiniGameResRepositoryImpl.isDebugResFromSdCard
 * flag, which MiniGameResPlugin reads when it chooses where to load game files from.
 */
package com.tencent.jaltalor.helper.webview.minigameplugin

import android.app.Activity
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.hybrid.plugin.handler.JsApiParseResult
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.MiniGameResRepositoryImpl
import com.tencent.jaltalor.helper.minigame.MiniGameManager
import com.tencent.jaltalor.helper.webview.plugin.AppBaseJsPlugin
import com.tencent.jaltalor.kotlin.extensions.ui
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * mgame小游戏JSApi插件
 */
class MgamePlugin : AppBaseJsPlugin() {
    companion object {
        const val TAG_M = "MgamePlugin"
        const val MODULE = "mgame"
    }

    override fun getBusinessName(): String {
        return MODULE
    }

    override fun doHandleJsRequest(webView: IHybridView?, result: JsApiParseResult): Boolean {
        // Only bridge-style requests carry a method name and arguments, so every other parse
        // result is left for other plugins by returning false.
        if (result !is JsBridgeParseResult) {
            return false
        }
        try {
            // A method name not listed below falls through to the final return false, so the
            // request is reported as not handled.
            when (result.methodName) {
                "openGame" -> {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    // A first argument that is not valid JSON throws JSONException, which is
                    // caught below and turns into false.
                    var json = JSONObject(result.args[0])
                    GLog.i(TAG_M, "openGame json $json")
                    val gameId = json.optString("gameId", "")
                    val params = json.optString("params", "")
                    val pggwv = json.optLong("wv", 0L)
                    val isDebug = json.optInt("debug", 0) == 1
                    // This flag is global, not tied to this web view, so it also decides where
                    // later resource loads for any game are read from.
                    MiniGameResRepositoryImpl.isDebugResFromSdCard = isDebug
                    GLog.i(TAG_M, "openGame isDebugResFromSdCard=${MiniGameResRepositoryImpl.isDebugResFromSdCard}")
                    val callbackName = json.optString("callback", "")
                    val ctx = webView?.realContext as? Activity
                    // The game opens only from a live Activity. Without one the call still returns
                    // true, but no callback is sent.
                    if (ctx != null && !ctx.isFinishing) {
                        MiniGameManager.openMiniGameWebView(ctx, gameId, pggwv, params)
                        // The success callback has an empty payload and is posted to the UI thread
                        // after the launch request.
                        ui {
                            PluginUtil.callbackSuccess(webView, callbackName, "")
                        }
                        return true
                    }
                    return true
                }

                "uniagent" -> {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    var json = JSONObject(result.args[0])
                    // The agent plugin does all the work, and its boolean becomes this handler's
                    // result.
                    return MiniGameWnsPlugin.wnsAgent(webView, json)
                }

                "checkGameStatus" -> {
                    if (result.args.isEmpty()) {
                        return false
                    }
                    var json = JSONObject(result.args[0])
                    val gameId = json.optString("gameId", "")
                    val scId = json.optString("gameScid", "")
                    val callback = json.optString("callback", "")
                    val debug = json.optInt("debug", 0) == 1
                    // The update listener may fire after the page is gone, so it holds the view
                    // weakly, and ww.get() may then be null.
                    val ww = WeakReference<IHybridView>(webView)
                    if (debug) {
                        // In debug mode no update check runs, and a fixed finished-state payload
                        // with process 1.0 is sent at once.
                        val state = "{'type':'${"state"}','status':'2','process':'${1.0f}','errMsg':'${""}'}"
                        PluginUtil.callbackSuccess(ww.get(), callback, state)
                    } else {
                        MiniGameManager.checkGameUpdate(gameId, scId, object :
                            MiniGameManager.UpdateSCStateChangeListener {
                            override fun onUpdateStateChanged(state: Int, extra: String) {
                                // state 3 reports an error, state 0 carries the download progress in extra
                                var errMsg = if (state == 3) JSONObject.quote(extra).let { it.substring(1, it.length - 1) }.replace("'", "\\'") else ""
                                // For example, state 0 with extra "0.5" gives
                                // {'type':'state','status':'0','process':'0.5','errMsg':''}, and
                                // any state other than 0 reports process 1.0.
                                val s =
                                    "{'type':'${if (state == 3) "err" else "state"}'" +
                                            ",'status':'${state}','process':'${if (state == 0) extra.toFloat() else 1.0f}'" +
                                            ",'errMsg':'${errMsg}'}"
                                PluginUtil.callbackSuccess(ww.get(), callback, s)
                            }
                        })
                    }
                    return true
                }
            }
        } catch (e: JSONException) {
            // A parse failure is only logged, and control goes on to return false.
            GLog.e(TAG_M, e.toString())
        }
        return false
    }


}
