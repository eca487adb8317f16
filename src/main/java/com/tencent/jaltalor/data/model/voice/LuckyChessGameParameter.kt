/*
 * Holds the room and game ids plus a server address. Setting address splits it at colons into
 * serverIp and port before storing it.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.component.utils.GLog

data class LuckyChessGameParameter(
    var roomId: String = "",
    var gameId: String = ""
) {
    var serverIp: String = ""

    var port: String = ""

    var address: String = ""
        set(value) {
            try {
                val list = value.split(":")
                if (list.isNotEmpty() && list.size >= 2) {
                    serverIp = list[0]
                    port = list[1]
                } else {
                    GLog.e("LuckyChessGameParameter", "startGame# parse address error!")
                    // This return skips field = value, so an address without a colon is dropped
                    // and serverIp and port keep their old values.
                    return
                }
            } catch (e: Exception) {
                GLog.e("LuckyChessGameParameter", "parseAddress# error msg: ${e.localizedMessage}")
            }
            field = value
        }

}
