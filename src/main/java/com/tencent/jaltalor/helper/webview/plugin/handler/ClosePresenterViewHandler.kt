/*
 * Handles "closePresentedView" by posting a PlayingEntranceWeexEvent on the video room view
 * model's rxBus. The event carries the page URL and the requested animation type, and the page is
 * then acknowledged.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import org.json.JSONObject

class ClosePresenterViewHandler: UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "closePresentedView"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val obj = JSONObject(args[0])
        val callback = obj.optString("callback")

        // With no view model found, no event is posted, but the callback still receives result 0.
        val viewModel = fetchVideoRoomViewModel(hybridView)

        // A missing "animationType" key gives animateType 0 through optInt.
        viewModel?.rxBus?.post(PlayingEntranceWeexEvent(1).apply {
            this.url = hybridView.webUrl
            //需要区分从哪里关闭的
            this.animateType = obj.optInt("animationType")
        })

        // An absent callback key yields an empty name, which skips the reply.
        if (!TextUtils.isEmpty(callback)) {
            callJsByView(hybridView, callback, "{'result':0}")
        }
        return true
    }
}
