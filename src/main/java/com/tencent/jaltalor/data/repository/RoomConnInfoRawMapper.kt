package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp

import io.a.f.h_2

/**
 * Only unwraps the payload; getRoomConnInfo hands this object to UnionObservable.create.
 */
object RoomConnInfoRawMapper : h_2<FromServiceMsg<GetRoomConnInfoRsp>, GetRoomConnInfoRsp> {
    override fun apply(it: FromServiceMsg<GetRoomConnInfoRsp>): GetRoomConnInfoRsp {
        return it.data
    }
}
