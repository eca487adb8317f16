/*
 * Reports page-load timing to the page for getPerformance. It reads five trace timestamps from the
 * hybrid view and adds whether this was the first load. For a WeexView it also adds whether the
 * page was prerendered or served from the Weex cache. Everything is sent as one JSON object to the
 * callback through callJsByView.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.vas.weex.view.WeexView
import org.json.JSONObject

class GetPerformanceHandler:UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args!![0])
        val callback = params.optString("callback")
        val webPageClickTime = hybridView.getTraceTime("webPageClickTime")
        val webCreateBuilderTime = hybridView.getTraceTime("webCreateBuilderTime")
        val webStartLoadUrlTime = hybridView.getTraceTime("webStartLoadUrlTime")
        val webPageStartTime = hybridView.getTraceTime("webPageStartTime")
        val webPageEndTime = hybridView.getTraceTime("webPageEndTime")
        // Views that are not a WeexView always report both flags as 0.
        var isPrerender = false
        var isPreload = false
        if (hybridView is WeexView) {
            isPrerender = (hybridView.isPrerender)
            isPreload = (hybridView.isWeexCache)
        }
        // The JSON is built by hand, so trace times appear unquoted and booleans appear as 1 or 0,
        // e.g.
        // {"clickStart":100,"webviewStart":120,"loadUrl":130,"pageStart":180,"pageEnd":400,"isFirstRequest":1,
        // "isPrerender":0, "isPreload":0}.
        val json =
            "{\"clickStart\":" + webPageClickTime + ","
                .plus("\"webviewStart\":").plus(webCreateBuilderTime).plus(",")
                .plus("\"loadUrl\":").plus(webStartLoadUrlTime).plus(",")
                .plus("\"pageStart\":").plus(webPageStartTime).plus(",")
                .plus("\"pageEnd\":").plus(webPageEndTime).plus(",")
                .plus("\"isFirstRequest\":").plus(if (hybridView.isFirstLoad) 1 else 0).plus(", ")
                .plus("\"isPrerender\":").plus(if (isPrerender) 1 else 0).plus(", ")
                .plus("\"isPreload\":").plus(if (isPreload) 1 else 0).plus("")
                .plus("}")
        callJsByView(hybridView, callback, json)
        return true
    }

    override fun fetchMethodName(): String {
        return "getPerformance"
    }

}
