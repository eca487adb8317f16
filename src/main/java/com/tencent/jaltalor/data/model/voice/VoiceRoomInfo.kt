/*
 * Holds one voice room's combined data; only roomInfo and gameInfo can be reassigned.
 */
package com.tencent.jaltalor.data.model.voice

//房间基本信息，包括主播、用户、游戏信息以及房间配置
data class VoiceRoomInfo(val voiceAuth: VoiceAuthBuffer, val anchorInfo: VoiceAnchorInfo, var roomInfo: VoiceBaseInfo, val userInfo: VoiceUserInfo
                         ,var gameInfo: VoiceRoomGameInfo, val gameId: String, val programInfo: VoiceProgramInfo) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts false.
     */
    var reuseVoicePlayer = false
}
