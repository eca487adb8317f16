/*
 * Defines integer codes 1 to 5 for voice room actions, plus a mutable result that toString
 * reports. The deprecation points to VoiceRoomOperatingType instead.
 */
package com.tencent.jaltalor.data.model.voice

/**
 * Voice room operation action
 */
@Deprecated(message = "see VoiceRoomOperatingType")
class VoiceAction {
    /**
     * These are plain vals rather than const, so Java code reads them through getters on the
     * Companion object.
     */
    companion object {
        // join voice room
        val VOICE_ACTION_ENTER_ROOM = 1

        // exit voice room
        val VOICE_ACTION_EXIT_ROOM = 2

        val VOICE_ACTION_DOWN_BOARD = 3

        val VOICE_ACTION_QUEUE_BOARD = 4

        val VOICE_ACTION_UNQUEUE_BOARD = 5
    }

    var result: Int = 0

    override fun toString(): String {
        return "VoiceAction(result=$result)"
    }
}
