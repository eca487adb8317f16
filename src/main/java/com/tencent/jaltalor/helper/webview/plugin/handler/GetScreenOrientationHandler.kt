/*
 * Answers getScreenOrientation with the current screen orientation, which DeviceInfoUtil reads
 * through the application context. The value is sent to the callback named in the argument as the
 * orientation field of a small JSON object.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class GetScreenOrientationHandler:DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        var params  = JSONObject(args!![0])
        var callback = params.optString("callback")
        val orientation = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext())
        // The orientation value is written without quotes around it.
        callJsById(hybridId,callback,"{\"orientation\":$orientation}")
        return true
    }

    override fun fetchMethodName(): String {
        return "getScreenOrientation"
    }

}
