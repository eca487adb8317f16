/*
 * A mutable data holder for the anchor id, pid, game id and room id.
 */
package com.tencent.jaltalor.data.model.voice

data class GetRoomConnInfoRequest(
    var anchorId: Long = 0L,
    var pid: String = "",
    var gameId: String = "",
    var roomId: String = ""
)
