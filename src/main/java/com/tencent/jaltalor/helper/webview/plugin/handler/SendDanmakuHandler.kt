package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.danmakuInterface
import org.json.JSONObject

/**
 * Sends a danmaku ({content}) in the room that hosts the page; answers {"result":0}, or -1 where the page
 * is in no room or the content is empty.
 */
class SendDanmakuHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "sendDanmaku"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val content = params.optString("content")
        val danmaku = hybridView.danmakuInterface()
        val result = if (danmaku == null || content.isEmpty()) -1 else 0
        danmaku?.takeIf { content.isNotEmpty() }?.sendDanmaku(content)
        callJsByView(hybridView, params.optString("callback"), """{"result":$result}""")
        return true
    }
}
