package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface
import com.tencent.jaltalor.helper.webview.extension.giftPanelInterface
import org.json.JSONObject

/**
 * Opens the room's gift panel on a tab ({tabId}); answers {"result": the panel's result}, or -1 where the
 * page has no gift panel.
 */
class OpenGiftPanelByTabIdHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openGiftPanelByTabId"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val result = hybridView.giftPanelInterface()?.openGiftPanel(params.optInt("tabId"), WebGiftPanelInterface.FROM_NON) ?: -1
        callJsByView(hybridView, params.optString("callback"), """{"result":$result}""")
        return true
    }
}
