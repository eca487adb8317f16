/*
 * Shows or hides the hybrid view's loading indicator from the visible flag in the first argument,
 * through the progress interface looked up for the view.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetLoadingHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setLoading"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        // A missing visible key defaults to true, so {} shows the indicator and only an explicit
        // false hides it.
        val visible = obj.optBoolean("visible", true)
        val titleHelper = HybridUiUtils.progressInterface(hybridView)
        // When the view has no progress interface, nothing happens and the call still returns
        // true.
        titleHelper?.let {
            if (visible) {
                titleHelper.showLoading()
            } else {
                titleHelper.hideLoading()
            }
        }
        return true
    }
}
