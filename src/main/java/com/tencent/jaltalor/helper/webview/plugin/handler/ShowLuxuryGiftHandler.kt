/*
 * Plays a luxury gift animation for a web page by posting a CommonLuxAnimEvent on the video room
 * view model's rxBus. It then reports result 0 or -1 to the page's callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import org.json.JSONObject

class ShowLuxuryGiftHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args!![0])
        val callback = json.optString("callback")
        val giftId = json.optString("gift_id", "")
        val anchorId = json.optLong("anchor_id", 0)

        // 发消息
        val vm = fetchVideoRoomViewModel(hybridView)
        // All three conditions must hold: a non-empty gift_id, a non-zero anchor_id, and a video
        // room view model. Missing keys give "" and 0, so a request lacking either key fails here,
        // posts no event and gets -1.
        if (!TextUtils.isEmpty(giftId) && anchorId != 0L && vm != null) {
            GLog.w(TAG, "handle ${fetchMethodName()} success, param(giftid:$giftId, anchorId:$anchorId)")
            vm.rxBus.post(CommonLuxAnimEvent(giftId, anchorId))
            callJsByView(hybridView, callback, "{\"result\":0}")
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, param wrong (giftid:$giftId, anchorId:$anchorId) or not video room")
            callJsByView(hybridView, callback, "{\"result\":-1}")
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "showLuxuryGift"
    }
}
