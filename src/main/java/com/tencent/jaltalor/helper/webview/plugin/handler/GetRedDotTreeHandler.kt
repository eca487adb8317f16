/*
 * Handles getRedDotTree by logging its argument. It sends nothing back to the page, and returns
 * true whenever an argument is present and false otherwise.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.jaltalor.component.utils.GLog

class GetRedDotTreeHandler:DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        GLog.i(TAG, "getRedDotTree: --> params:" + args!![0])

        return true
    }

    override fun fetchMethodName(): String {
        return "getRedDotTree"
    }
}
