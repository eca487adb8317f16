/*
 * Handles the openRankPanel call from web content. It reads a callback name from the first JSON
 * argument, then looks up the video room view model for the hosting view and posts a tab-change
 * event on that model's bus. Whenever the argument is present the page gets a reply through the
 * callback: result -1 when no room model is found, 0 after the event is posted.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.rxevent.RequestTabChangeEvent
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import org.json.JSONObject

class OpenRankPanelHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openRankPanel"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val callback = JSONObject(args[0]).optString("callback")

        val viewModel = fetchVideoRoomViewModel(hybridView)
        if (null == viewModel) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, not in video room")
            callJsByView(hybridView, callback, """{"result":-1}""")
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} success")
            viewModel.rxBus.post(RequestTabChangeEvent(6))
            callJsByView(hybridView, callback, """{"result":0}""")
        }
        return true
    }
}
