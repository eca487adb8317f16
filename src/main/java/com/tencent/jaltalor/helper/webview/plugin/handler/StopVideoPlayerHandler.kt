/*
 * Asks the video player to stop by posting a VideoActionEvent on the RxBus, then acknowledges the
 * page through its callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.VideoActionEvent
import org.json.JSONObject

class StopVideoPlayerHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle " + fetchMethodName() + " failed, args is empty")
            return false
        }
        val json = JSONObject(args[0])
        val callback = json.optString("callback")
        // 发送结束播放事件
        RxBus.getInstance().post(VideoActionEvent(1))
        // The reply does not depend on whether any subscriber handled the event; without a
        // callback key no reply is sent.
        if (!TextUtils.isEmpty(callback)) {
            callJsById(hybridId, callback, "{'result':0}")
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "stopVideoPlayer"
    }

}
