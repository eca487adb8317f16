package com.tencent.jaltalor.presentation.widget.layout

import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * Feeds the video room's debug layer: how danmaku reach the room, and a switch that lets every
 * AI gift animation play locally.
 */
class VideoDebugHelper(private val videoRoomViewModel: VideoRoomViewModel) {

    companion object {
        private const val KEY_DANMAKU_WS = "danmaku_websocket"
        private const val KEY_AI_GIFT = "ai_gift_local"

        /** Plays AI gift animations even when the server does not ask for the default one. */
        @JvmStatic
        var aiGiftLocalSwitch = false
    }

    private var danmakuWebSocket = false

    init {
        postAiGiftSwitch()
    }

    fun updateDanmakuWebSocketInfo(isWebSocket: Boolean) {
        danmakuWebSocket = isWebSocket
        updateWebSocketInfo()
    }

    /** Shows the danmaku link mode again, e.g. when the room comes back to the front. */
    fun updateWebSocketInfo() {
        DebugInfoManager.postInfo(KEY_DANMAKU_WS, "danmaku websocket=$danmakuWebSocket")
    }

    private fun postAiGiftSwitch() {
        DebugInfoManager.postEvent(KEY_AI_GIFT, "ai gift local switch=$aiGiftLocalSwitch") {
            aiGiftLocalSwitch = !aiGiftLocalSwitch
            postAiGiftSwitch()
        }
    }
}
