/*
 * Handles "checkstatus" by building StartParams from known JSON fields plus any other fields
 * passed through, registering a one-shot ICloudGameListener keyed by the view's webId, and asking
 * CloudGameManager to query the game status. When the result arrives, the listener unregisters
 * itself, looks the view up again by webId and sends result, msg, status and remainTime to the
 * page's callback. A second request from the same webId while a query is still pending gets an
 * immediate "request too fast" reply instead of a new query.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.cloudgame.CloudGameManager
import com.tencent.jaltalor.component.cloudgame.ICloudGameListener
import com.tencent.jaltalor.component.cloudgame.StartParams
import com.tencent.jaltalor.component.utils.GLog
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class QueryCloudGameStatusHandler : UIJsPluginHandler() {

    companion object {
        const val _TAG = "QueryCloudGameStatusHandler"
        /**
         * Serves as a set of keys that StartParams or the callback already use; the Boolean values
         * are never read.
         */
        private val knowParamMap: HashMap<String, Boolean> = HashMap()

        init {
            knowParamMap["openId"] = true
            knowParamMap["loginType"] = true
            knowParamMap["channel"] = true
            knowParamMap["sceneId"] = true
            knowParamMap["gameId"] = true
            knowParamMap["callback"] = true
        }
    }

    /**
     * Holds at most one pending listener per webId and is shared by doHandle and the listener
     * callbacks.
     */
    private var listenerListener = ConcurrentHashMap<String, ICloudGameListener>()

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val paramsStr = args[0]
        val paramArgs: JSONObject = JSONObject(paramsStr)
        val cbString = paramArgs.optString("callback")

        // With more than one argument the request returns true without querying or replying.
        if (args.size != 1) {
            return true
        }
        hybridView.hashCode()
        val webId = hybridView.webId
        val openId = paramArgs.optString("openId", "")
        val loginType = paramArgs.optInt("loginType", 0)
        val channel = paramArgs.optInt("channel", 0)
        val sceneId = paramArgs.optInt("sceneId", 0)
        val gameId = paramArgs.optInt("gameId", 0)

        val startParams = StartParams(openId, loginType, channel, sceneId, gameId)
        // For {"openId":"a","gameId":3,"foo":"x"}, only foo:"x" lands in extraParams, since the
        // other keys are known.
        val it: MutableIterator<String> = paramArgs.keys()
        // params not known to StartParams are passed through as extra params
        while (it.hasNext()) {
            val key: String = it.next()
            if (!knowParamMap.containsKey(key)) {
                startParams.extraParams[key] = paramArgs.optString(key, "")
            }
        }

        GLog.i(_TAG, "CloudGame checkstatus startParams:$startParams")
        val listener = object : ICloudGameListener {
            override fun onQueryGameStatus(success: Boolean, msg: String, status: Int, remainTime: Long) {
                // If no entry exists for webId, no reply is sent, but the entry is still removed
                // below.
                val listener: ICloudGameListener? = listenerListener.get(webId)
                if (listener != null) {
                    CloudGameManager.removeCloudGameListener(listener)
                    GLog.i(_TAG, "CloudGame checkstatus success=$success status=$status")
                    // The view is fetched again by id rather than captured, so a view that has
                    // since gone gets no call.
                    val hybridView = HybridManager.getInstance().getHybridViewById(webId)
                    if (!TextUtils.isEmpty(cbString) && hybridView != null) {
                        // Success maps to 0 and failure to -1, and msg is escaped with
                        // JSONObject.quote.
                        val result = if (success) 0 else -1
                        callJsByView(hybridView, cbString, "{'result':${result}, 'msg':${JSONObject.quote(msg)}, 'status':" +
                                "${status}, 'remainTime':${remainTime}}")
                    }
                }
                // The removal runs on every callback, so the webId can start a new query
                // afterwards.
                listenerListener.remove(webId)
            }
        }
        val oldListener = listenerListener.get(webId)
        GLog.i(_TAG, "checkstatus webId=$webId, listenerIsEmpty=${oldListener == null}")
        if (oldListener != null) {
            if (!TextUtils.isEmpty(cbString))
                // Without a callback name the rejected request gets no reply at all.
                callJsByView(hybridView, cbString, "{'result':-1, 'msg':'request too fast', 'status':-1, 'remainTime':0}")
        } else {
            // The listener is stored and registered before the query starts, so a result reported
            // right away still finds it.
            listenerListener.put(webId, listener)
            CloudGameManager.addCloudGameListener(listener)
            CloudGameManager.queryGameStatus(startParams)
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "checkstatus"
    }
}
