/*
 * Answers "getCurrentRoomInfo" from the videoRoomContext of the page's video room view model,
 * found by fetchVideoRoomViewModel; a missing view model and a missing room context both give -1.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import org.json.JSONObject

/**
 * Answers the room that hosts the page: {"result":0,"data":{anchorId, roomId, videoType, vodId,
 * programId}}, or {"result":-1} where the page is in no room.
 */
class GetCurrentRoomInfoHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "getCurrentRoomInfo"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val callback = JSONObject(args[0]).optString("callback")
        val room = fetchVideoRoomViewModel(hybridView)?.videoRoomContext
        if (room == null) {
            callJsByView(hybridView, callback, """{"result":-1}""")
        } else {
            // A null roomId becomes 0 and a null vodId an empty string, because JSONObject.put
            // with null removes the key instead of storing it.
            val data = JSONObject()
                .put("anchorId", room.anchorId)
                .put("roomId", room.roomId ?: 0L)
                .put("videoType", room.videoType)
                .put("vodId", room.vodId ?: "")
                .put("programId", room.programId)
            // Built with JSONObject rather than a string template, so string values such as vodId
            // are escaped.
            callJsByView(hybridView, callback, JSONObject().put("result", 0).put("data", data).toString())
        }
        return true
    }
}
