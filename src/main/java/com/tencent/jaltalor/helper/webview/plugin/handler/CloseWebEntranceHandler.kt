/*
 * Handles "closeWebEntrance" by asking the view's web entrance interface to close the entrance,
 * then replying {'result':0} when a callback name was given.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.webEntranceInterface
import org.json.JSONObject

class CloseWebEntranceHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "closeWebEntrance"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // Args are required only because the callback name is read from the first one.
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        GLog.i(TAG, "close Web Entrance")
        val obj = JSONObject(args[0])
        val callback = obj.optString("callback")

        // A missing interface is only logged; the page is still told result 0 and true is
        // returned.
        val entranceInterface = hybridView.webEntranceInterface()
        if (entranceInterface != null) {
            entranceInterface.closeWebEntrance()
        } else {
            GLog.w(TAG, "close Web Entrance webEntranceInterface null")
        }

        if (!TextUtils.isEmpty(callback)) {
            callJsByView(hybridView, callback, "{'result':0}")
        }
        return true
    }
}
