/*
 * Handles popBack. If the view has a swipe-back intercept interface, it lets that interface handle
 * leaving the current URL; otherwise it finishes the hosting Activity.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

/**
 * 返回上一页的插件
 */
class PopBackHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "popBack"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {

        val hsbi = HybridUiUtils.swipeBackInterceptInterface(hybridView)
        GLog.i(tag, "popBack:${hsbi ?: "null"}")

        // The intercept interface takes priority and receives the current page URL.
        if (hsbi != null) {
            hsbi.popBack(hybridView.webUrl)
        } else {
            val realContext = hybridView.realContext

            // Returns false when the context is not an Activity or is already finishing.
            if (realContext is Activity && !realContext.isFinishing) {
                realContext.finish()
            } else {
                GLog.w(tag, "handle ${fetchMethodName()} failed, activity is finishing")
                return false
            }
        }
        return true
    }
}
