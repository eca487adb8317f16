/*
 * Holds the user, room, owner, server, port and token strings, each empty by default.
 */
package com.tencent.jaltalor.data.model.voice

data class LuckyChessWebParameter(
    var userId: String = "", var serverIp: String = "",
    var addressPort: String = "", var roomId: String = "",
    var ownerId: String = "", var token: String = ""
)
