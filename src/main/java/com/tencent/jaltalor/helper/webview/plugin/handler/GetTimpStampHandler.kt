/*
 * Answers getTimeStamp with two clocks in one JSON object. unitTimeStamp is wall-clock
 * milliseconds since the Unix epoch. localTimeStamp is SystemClock.uptimeMillis, the milliseconds
 * since boot not counting deep sleep. Only the second is unaffected when the wall clock is
 * changed.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.os.SystemClock
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class GetTimpStampHandler:DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val params = JSONObject(args!![0])
        val callback = params.optString("callback")

        val unitTimeStamp = System.currentTimeMillis()
        val upTime = SystemClock.uptimeMillis()

        callJsById(hybridId, callback, "{\"unitTimeStamp\":$unitTimeStamp,\"localTimeStamp\":$upTime}")
        return true
    }

    override fun fetchMethodName(): String {
        return "getTimeStamp"
    }

}
