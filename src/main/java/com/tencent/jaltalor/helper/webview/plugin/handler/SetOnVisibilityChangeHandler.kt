/*
 * Records one visibility change callback per web view by storing the callback string from the
 * first argument in the map given to the constructor, keyed by the view's webId.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import java.util.HashMap

import org.json.JSONObject

/**
 * visibleChangedMap comes from whoever builds this handler, and each call for the same webId
 * replaces the earlier callback.
 */
class SetOnVisibilityChangeHandler(private val visibleChangedMap: HashMap<String, String>) : UIJsPluginHandler() {
    override fun fetchMethodName() = "setOnVisibilityChange"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        try {
            val obj = JSONObject(args[0])
            val callback = obj.optString("callback")
            // An empty or absent callback leaves any existing entry for this view in place.
            if (!TextUtils.isEmpty(callback)) {
                val webId = hybridView.webId
                visibleChangedMap.put(webId, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
