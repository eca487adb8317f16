/*
 * A mutable data holder for a room id and a game id, both defaulting to empty.
 */
package com.tencent.jaltalor.data.model.voice

data class AudienceLeaveRoomRequest(
    var roomId: String = "",
    var gameId: String = ""
)
