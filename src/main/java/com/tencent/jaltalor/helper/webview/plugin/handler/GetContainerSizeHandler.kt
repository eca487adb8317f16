package com.tencent.jaltalor.helper.webview.plugin.handler

import android.view.View
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * Answers the size of the view that shows the page, in dp (the page's CSS pixels):
 * {"result":0,"data":{"width":w,"height":h}}, or {"result":-1} where the page is not a view.
 */
class GetContainerSizeHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "getContainerSize"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val callback = JSONObject(args[0]).optString("callback")
        val view = hybridView as? View
        if (view == null) {
            callJsByView(hybridView, callback, """{"result":-1}""")
        } else {
            val density = view.resources.displayMetrics.density
            callJsByView(hybridView, callback,
                """{"result":0,"data":{"width":${Math.round(view.width / density)},"height":${Math.round(view.height / density)}}}""")
        }
        return true
    }
}
