/*
 * Answers the JS method "isNotificationOpened" by checking, through NotificationsUtils and the
 * view's real context, whether notifications are opened, and returning the answer to the page.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.NotificationsUtils
import org.json.JSONObject

/**
 * 检查是否有通知权限
 */
class CheckIsNotificationOpenedHandler: UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "isNotificationOpened"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val msg = JSONObject(args[0])
        val callback = msg.optString("callback")
        val isNotificationOpened = NotificationsUtils.isNotificationOpened(hybridView.realContext)
        // The answer is a string, {"result":"1"} when opened and {"result":"0"} otherwise; the
        // callback name is not checked for emptiness here.
        hybridView.callJs(callback, if (isNotificationOpened) "{\"result\":\"1\"}" else "{\"result\":\"0\"}")
        return true
    }
}
