/*
 * Overrides the program and game ids of a video room context with values supplied through setters.
 * An id that was never set is returned as an empty string.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

class VoiceRoomContext(videoType: Int) : VideoRoomContext(videoType) {

    private var voiceProgramId: String? = null
    private var voiceGameId: String? = null

    fun setVoiceProgramId(pid: String) {
        voiceProgramId = pid
    }

    fun setVoiceGameId(gameId: String) {
        voiceGameId = gameId
    }

    override val roomStyle: Int
        get() = 100

    override fun delegateProgramId(): String {
        return voiceProgramId ?: ""
    }

    override fun delegateGameId(): String {
        return voiceGameId ?: ""
    }

}
