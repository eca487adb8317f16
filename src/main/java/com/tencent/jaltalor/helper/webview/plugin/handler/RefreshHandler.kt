/*
 * Handles "refresh" by reloading the hybrid view at its current URL; it ignores the arguments and
 * callback and always returns true.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView

class RefreshHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        hybridView.reload(hybridView.url)
        return true
    }

    override fun fetchMethodName(): String {
        return "refresh"
    }
}
