/*
 * Unwraps the AudienceLeaveRoomRsp payload from its FromServiceMsg envelope;
 * VoiceRoomRepositoryImpl.setAudienceLeaveRoom gives it to UnionObservable.create as the only
 * mapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomRsp

import io.reactivex.functions.Function

object AudienceLeaveRoomRawMapper : Function<FromServiceMsg<AudienceLeaveRoomRsp>, AudienceLeaveRoomRsp> {
    override fun apply(it: FromServiceMsg<AudienceLeaveRoomRsp>): AudienceLeaveRoomRsp {
        return it.data
    }
}
