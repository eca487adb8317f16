/*
 * Runs the audience-leave-room request through the voice room repository in two forms. execute
 * yields a plain Observable of the response, while getUnionObservable returns the repository's
 * UnionObservable unchanged. Both log the request first. Each calls the repository on its own, so
 * nothing is cached between them.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.AudienceLeaveRoomRequest
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudienceLeaveRoomRsp

import io.reactivex.Observable

class SetAudienceLeaveRoom(val audienceLeaveRoomRequest: AudienceLeaveRoomRequest) : Usecase<AudienceLeaveRoomRsp>() {

    companion object {
        const val TAG = "SetAudienceLeaveRoom"
    }

    override fun execute(): Observable<AudienceLeaveRoomRsp> {
        GLog.i(TAG, "execute# req: $audienceLeaveRoomRequest")
        // mapWnsObservable reduces the union stream to an Observable of the response alone, before
        // the schedulers are applied.
        return VoiceRoomRepositoryImpl.setAudienceLeaveRoom(audienceLeaveRoomRequest).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<AudienceLeaveRoomReq, AudienceLeaveRoomRsp, AudienceLeaveRoomRsp> {
        GLog.i(TAG, "getUnionObservable# req: $audienceLeaveRoomRequest")
        // No scheduler is applied here, so the caller decides where this stream runs.
        return VoiceRoomRepositoryImpl.setAudienceLeaveRoom(audienceLeaveRoomRequest)
    }
}
