/*
 * Unwraps GetRoomConnInfoRsp from its FromServiceMsg envelope; getRoomConnInfo hands it to
 * UnionObservable.create, so callers get the protocol response itself.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp

import io.reactivex.functions.Function

object RoomConnInfoRawMapper : Function<FromServiceMsg<GetRoomConnInfoRsp>, GetRoomConnInfoRsp> {
    override fun apply(it: FromServiceMsg<GetRoomConnInfoRsp>): GetRoomConnInfoRsp {
        return it.data
    }
}
