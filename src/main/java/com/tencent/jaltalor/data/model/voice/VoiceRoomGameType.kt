/*
 * Maps server game type codes (remote) to enum values, each also carrying a weexType that several
 * types share.
 */
package com.tencent.jaltalor.data.model.voice

enum class VoiceRoomGameType(val remote: Int, val weexType: Int) {
    UNKNOWN(0,0),
    BASE_GAME(1,0),
    HAT(2,2),
    LOVE(3,1),
    TEAM_PK(4,1),
    STATION(5, 1),
    LUCKY_CHESS(6, 1);
}

/**
 * Scans in declaration order and returns the first match, and any unmatched code, such as 7, gives
 * UNKNOWN.
 */
fun buildVoiceRoomGameType(remote: Int): VoiceRoomGameType {
    for (type in VoiceRoomGameType.values()) {
        if (type.remote == remote) {
            return type
        }
    }
    return VoiceRoomGameType.UNKNOWN
}
