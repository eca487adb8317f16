/*
 * Handles "refreshGiftPanel" by finding the video room view model for the hybrid view and, if it
 * has room decorators, forcing its gift panel component to refresh. The outcome is reported as
 * result 0 or -1 to the optional JSON callback and is also returned.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

class RefreshGiftPanelHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val jsonObject = JSONObject(args[0])
        val jsCb = jsonObject.optString("callback")

        val viewModel = fetchVideoRoomViewModel(hybridView)
        val decorator = viewModel?.roomDecorators
        var refreshed = false
        // refreshed becomes true whenever decorators exist, even if giftPanelComponent is null and
        // nothing is refreshed.
        if (decorator != null) {
            decorator?.giftPanelComponent?.forceRefreshPanel()
            refreshed = true
        }
        if (!TextUtils.isEmpty(jsCb)) {
            callJsByView(hybridView, jsCb, "{'result':" + (if (refreshed) "0" else "-1") + "}")
        }
        // A missing view model or missing decorators returns false after the -1 reply, not only
        // when there are no arguments.
        return refreshed
    }

    override fun fetchMethodName(): String {
        return "refreshGiftPanel"
    }
}
