package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomRsp

import io.a.f.h_2

/**
 * Only unwraps the payload; setAudienceLeaveRoom hands this object to UnionObservable.create.
 */
object AudienceLeaveRoomRawMapper : h_2<FromServiceMsg<AudienceLeaveRoomRsp>, AudienceLeaveRoomRsp> {
    override fun apply(it: FromServiceMsg<AudienceLeaveRoomRsp>): AudienceLeaveRoomRsp {
        return it.data
    }
}
