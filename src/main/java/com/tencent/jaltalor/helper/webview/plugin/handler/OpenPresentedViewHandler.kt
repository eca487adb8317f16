/*
 * Opens a presented Weex or web page for a hybrid view by posting a PlayingEntranceWeexEvent on
 * the video room view model's rxBus, then acknowledging the page.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import org.json.JSONObject

class OpenPresentedViewHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val json = JSONObject(args[0])
        val callback = json.optString("callback")

        val viewModel = fetchVideoRoomViewModel(hybridView)
        // Only a single-argument call does anything; with more arguments nothing is posted or
        // answered, yet true is returned.
        if (args.size == 1) {
            viewModel?.run {
                this.rxBus?.run {
                    // isWeex为1时打开weex页面，否则打开web页面
                    if (json.optInt("isWeex") == 1) {
                        // isWeex 1 selects event type 2 with the weex URL; any other value, a
                        // missing key included, selects type 6 with the web URL.
                        val event = PlayingEntranceWeexEvent(2)
                        // needLogin is true only for the value 1; animationType reads as 0 when
                        // absent.
                        event.needLogin = json.optInt("needLogin") == 1
                        event.url = json.optString("weex")
                        event.animateType = json.optInt("animationType")
                        this.post(event)
                    } else {
                        val event = PlayingEntranceWeexEvent(6)
                        event.needLogin = json.optInt("needLogin") == 1
                        event.url = json.optString("web")
                        event.animateType = json.optInt("animationType")
                        this.post(event)
                    }
                }
            }

            // result 0 is sent whenever a callback is named, even when no view model or rxBus was
            // found and nothing was posted.
            if (!TextUtils.isEmpty(callback)) {
                hybridView.callJsByView(callback,"{'result':0}")
            }
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "openPresentedView"
    }
}
