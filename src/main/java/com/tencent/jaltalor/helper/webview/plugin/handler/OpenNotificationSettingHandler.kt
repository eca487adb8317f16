/*
 * Handles "openNotificationSetting" by passing the page's context to NotificationsUtils and then
 * replying when a callback can be read.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.NotificationsUtils
import org.json.JSONObject

/**
 * Opens the system page of the app's notification settings; answers {"result":0}.
 */
class OpenNotificationSettingHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openNotificationSetting"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // This runs before the args check, so the settings page opens even when no args are given.
        NotificationsUtils.openNotificationSetting(hybridView.realContext ?: hybridView.context)
        GLog.i(TAG, "handle ${fetchMethodName()}")
        // Without args there is no callback to answer, yet true is still returned.
        if (!args.isNullOrEmpty()) {
            callJsByView(hybridView, JSONObject(args[0]).optString("callback"), """{"result":0}""")
        }
        return true
    }
}
