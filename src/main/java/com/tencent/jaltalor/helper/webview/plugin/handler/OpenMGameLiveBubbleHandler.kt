package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Shows the co-op mini game's bubble in the room that hosts the page, with the game's data ({data}, a JSON
 * text), passed to the room encoded as the game's heartbeat passes it; answers {"result":0}, or -1 where
 * the page is in no room.
 */
class OpenMGameLiveBubbleHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openMGameLiveBubble"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val decorators = fetchVideoRoomViewModel(hybridView)?.roomDecorators
        decorators?.handleMGameOpenGame(URLEncoder.encode(params.optString("data").replace(Regex("\\s*"), ""), "utf-8"))
        callJsByView(hybridView, params.optString("callback"), """{"result":${if (decorators != null) 0 else -1}}""")
        return true
    }
}
