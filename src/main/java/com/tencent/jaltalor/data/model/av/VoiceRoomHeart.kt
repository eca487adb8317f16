package com.tencent.jaltalor.data.model.av

/**
 * A heartbeat of a voice room: the anchor's state, the play status, the mic limits and the
 * version of the seat list (a new version means the list changed).
 */
class VoiceRoomHeart(
    var anchorState: Int = 0,
    var playStatus: Int = 0,
    var micLimit: Int = 0,
    var heartListVersion: Long = 0
)
