/*
 * Handles the "updateRedDotStatus" page call. It parses the first argument as JSON and runs
 * UpdatePlayEntranceRD when the item key, anchor id and version pass their checks. It then reports
 * the outcome to the page's optional callback through SuccessCallback or ErrorCallback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.video.UpdatePlayEntranceRD
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * 修改红点状态回调
 * args[0]:json,包含 callback、item_key、anchor_id、status、version
 */
class UpdateRedDotStatusHandler : DataJsPluginHandler() {

    @SuppressLint("RxLeakedSubscription")
    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val jsonStr = args[0]
            val jsonObject = JSONObject(jsonStr)
            // An empty value means no "callback" was given, and both callbacks then skip the JS
            // reply.
            var jsCallback = ""
            //结果回调方法
            if (jsonObject.has("callback")) {
                jsCallback = jsonObject.optString("callback")
            }
            // Unlike optString, getString, getLong and getInt throw JSONException when a key is
            // missing or cannot be converted, and the exception leaves doHandle uncaught.
            val itemKey = jsonObject.getString("item_key")
            val anchorId = jsonObject.getLong("anchor_id")
            val status = jsonObject.getInt("status")
            val version = jsonObject.getInt("version")
            // For example, anchor_id 0 or version -1 skips the update silently, and no callback
            // reply is sent.
            if (!TextUtils.isEmpty(itemKey) && anchorId > 0 && version != -1) {
                val rd = UpdatePlayEntranceRD(itemKey, version, anchorId, status)
                // The returned subscription is not kept, so nothing here can cancel the request.
                rd.execute()
                        .subscribe(SuccessCallback(jsCallback, hybridId, rd), ErrorCallback(jsCallback, hybridId))
            }
            // This returns true whenever arguments exist, even if validation skipped the update.
            return true
        }
        GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
        return false
    }

    override fun fetchMethodName(): String {
        return "updateRedDotStatus"
    }

    private class SuccessCallback constructor(private val callback: String, private val hybridId: String, private val rd: UpdatePlayEntranceRD) : Consumer<Int> {
        /**
         * This sends result 0 first and then passes the emitted value to rd.updateRDLayout. A null
         * value throws at the `!!`.
         */
        override fun accept(integer: Int?) {
            if (!TextUtils.isEmpty(callback)) {
                val resultStr = String.format("{\"result\":%d, \"data\":\"%s\", \"msg\":\"%s\"}", 0, "", "OK")
                callJsById(hybridId, callback, resultStr)
            }
            rd.updateRDLayout(integer!!)
        }
    }

    /**
     * This runs when the update stream fails and replies with result -1. The layout is not
     * updated.
     */
    private class ErrorCallback constructor(private val callback: String, private val hybridId: String) : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            if (!TextUtils.isEmpty(callback)) {
                val resultStr = String.format("{\"result\":%d, \"data\":\"%s\", \"msg\":\"%s\"}", -1, "", "OK")
                callJsById(hybridId, callback, resultStr)
            }
        }
    }
}
