package com.tencent.jaltalor.data.model.av

/**
 * The user's seat state in a voice room (userRoomStatus / state: none, idle, waiting for a seat,
 * connected) and the anchor's limits (micLimit: bit flags of VoiceRoomStatusCode).
 */
class VoiceRoomMicState {
    var userRoomStatus = VoiceRoomStatusCode.statusIdle
    var state = VoiceRoomStatusCode.statusNone
    var micLimit = 0

    object VoiceRoomStatusCode {
        const val statusNone = 0
        const val statusIdle = 1
        const val statusWaiting = 2
        const val statusConnected = 3

        /** micLimit flag: the anchor has closed the audience's mics. */
        const val micLimitFlag = 1
        /** micLimit flag: the anchor has closed the chat. */
        const val chatLimitFlag = 2

        fun hasFlag(value: Int, flag: Int) = value and flag != 0

        fun isMicAllowed(micLimit: Int?) = !hasFlag(micLimit ?: 0, micLimitFlag)

        fun none() = statusNone
        fun idle() = statusIdle
        fun waiting() = statusWaiting
        fun connected() = statusConnected
    }

    companion object {
        val statusCode = VoiceRoomStatusCode
    }
}
