/*
 * Converts a room base-info protocol message into a mutable model through the companion build,
 * which copies each field across one to one, falls back to an empty description when brief is null
 * and maps play_type through buildVoiceRoomSeatType. The companion also holds integer codes for
 * room state and room type, writable only inside the companion because of their private setters.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatBaseInfo

/**
 * 房间基本信息
 */

class VoiceBaseInfo {

    var anchorId = 0L
    var roomId: String = ""
    var chatId: String = ""
    var startTime = 0L
    var endTime = 0L
    var duration = 0

    /**
     * 房间状态
     */
    var roomState = VOICE_ROOM_STATE_UNKNOWN

    /**
     * 播放规则
     */
    var voiceRoomSeatType = VoiceRoomSeatType.UNKNOWN

    /**
     * 上麦模式
     */
    var onBoardMode = 0

    /**
     * 房间标题
     */
    var title: String = ""
    /**
     * 房间描述
     */
    var description: String = ""
    /**
     * 房间背景图
     */
    var backgroundUrl: Map<String, String> = emptyMap()

    /**
     * Leaves out description, voiceRoomSeatType and onBoardMode.
     */
    override fun toString(): String {
        return "VoiceBaseInfo(anchorId=$anchorId, roomId='$roomId', chatId='$chatId', startTime=$startTime, endTime=$endTime, duration=$duration, title='$title', roomState=$roomState, backgroundUrl=$backgroundUrl)"
    }

    companion object {
        /**
         * Default of roomState; build copies play_state without checking it against these codes.
         */
        val VOICE_ROOM_STATE_UNKNOWN = 0
        var VOICE_ROOM_STATE_PLAY = 1
            private set
        var VOICE_ROOM_STATE_END = 2
            private set
        var VOICE_ROOM_STATE_BANNED = 3
            private set
        var VOICE_ROOM_STATE_BROKEN = 4
            private set

        var VOICE_ROOM_TYPE_FLUENCY = 1
            private set
        var VOICE_ROOM_TYPE_STANDARD = 2
            private set
        var VOICE_ROOM_TYPE_HIGHQUALITY = 3
            private set


        /**
         * Returns a new instance on every call and only reads the message.
         */
        fun build(room: SPGGVoiceChatBaseInfo): VoiceBaseInfo {
            val info = VoiceBaseInfo()
            info.anchorId = room.anchor_id
            info.chatId = room.voice_chat_id
            info.roomId = room.voice_chat_room_id
            info.startTime = room.start_tm
            info.endTime = room.end_tm
            info.duration = room.duration
            info.title = room.title
            info.roomState = room.play_state
            info.backgroundUrl = room.bg_url
            // A null brief becomes an empty string, keeping description non-null.
            info.description = room.brief ?: ""
            info.voiceRoomSeatType = buildVoiceRoomSeatType(room.play_type)
            info.onBoardMode = room.on_board_style

            return info

        }
    }

}
