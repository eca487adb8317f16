/*
 * Builds connection info from a small-game GetRoomConnInfoRsp by copying its token and
 * game_address.
 */
package com.tencent.jaltalor.data.model.voice

import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp

data class LuckyChessRoomConnInfo(var token: String = "", var address: String = "") {

    companion object {
        @JvmStatic
        fun parseFromJce(getRoomConnInfoRsp: GetRoomConnInfoRsp): LuckyChessRoomConnInfo {
            return LuckyChessRoomConnInfo().also { info ->
                info.token = getRoomConnInfoRsp.token
                // The address is stored as received and is never split into host and port here.
                info.address = getRoomConnInfoRsp.game_address
            }
        }
    }

}
