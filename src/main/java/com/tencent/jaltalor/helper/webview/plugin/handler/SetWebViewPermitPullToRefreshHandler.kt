/*
 * Turns pull-to-refresh on or off for the view through its swipe-back intercept interface, reading
 * permitPullToRefresh from the first argument.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONException
import org.json.JSONObject

class SetWebViewPermitPullToRefreshHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setWebViewPermitPullToRefresh"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val hsbi = HybridUiUtils.swipeBackInterceptInterface(hybridView)
        // Logs the interface that was found, or "null". When it is null, the argument is never
        // parsed and the call still returns true.
        GLog.i(TAG, "setWebViewPermitPullToRefresh:" + (hsbi?.toString() ?: "null"))
        if (hsbi != null) {
            try {
                val jsonObject = JSONObject(args[0])
                // The default is true, so an absent key permits refreshing. optBoolean also
                // accepts the strings "true" and "false".
                val permitPullToRefresh = jsonObject.optBoolean("permitPullToRefresh", true)
                // 是否允许下拉刷新，如果传了true，则允许，传了false，则不允许
                hsbi.setWebViewPermitPullToRefresh(permitPullToRefresh)
            } catch (e: JSONException) {
                // A parse failure is only logged, without calling the setter, and the method still
                // returns true.
                GLog.e(TAG, "setWebViewPermitPullToRefresh error : " + e.message)
            }

        }
        return true
    }
}
