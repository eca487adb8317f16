/*
 * Handles the openWebEntrance call from a page by reading its JSON argument, choosing either the
 * web or the weex address, and passing it to the host's web entrance interface. The outcome goes
 * back through the page's named callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.webEntranceInterface
import org.json.JSONObject

class OpenWebEntranceHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "openWebEntrance"
    }

    /**
     * {"web":"","weex":"","isWeex":1,"callback":""}
     */
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonParam = JSONObject(args[0])
        var callback = jsonParam.optString("callback")
        GLog.i(tag, "open Web Entrance web")
        // optInt gives 0 when isWeex is missing, so only an explicit 1 selects the weex address
        // and any other value selects the web address.
        var isWeb = jsonParam.optInt("isWeex") != 1
        val u = if (isWeb) jsonParam.optString("web") else jsonParam.optString("weex")
        // An empty address still returns true, because the call was handled, and the page receives
        // result -1.
        if (TextUtils.isEmpty(u)) {
            GLog.w(tag, "open Web Entrance web urlStr null")
            if (!TextUtils.isEmpty(callback)) {
                callJsByView(hybridView, callback, "{'result':-1}")
            }
            return true
        }

        // 调用宿主进行响应
        val iwei = hybridView.webEntranceInterface()
        // When the host interface is missing, this is only logged.
        if (iwei != null) {
            iwei.openWebEntrance(u, isWeb)
        } else {
            GLog.w(tag, "open Web Entrance web webEntranceInterface null")
        }
        // Result 0 is sent whenever an address was present, even if the host interface was null.
        if (!TextUtils.isEmpty(callback)) {
            callJsByView(hybridView, callback, "{'result':0}")
        }
        return true
    }
}
