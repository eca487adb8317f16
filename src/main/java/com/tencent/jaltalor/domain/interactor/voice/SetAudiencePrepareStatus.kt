/*
 * Passes the audience-prepare request to the voice room repository in two forms. execute returns
 * an Observable of the response alone, and getUnionObservable returns the raw UnionObservable.
 * Each method logs the request and then calls the repository separately, so calling both builds
 * two independent streams.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.AudiencePrepareRequest
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareRsp

import io.reactivex.Observable

class SetAudiencePrepareStatus(val audiencePrepareReq: AudiencePrepareRequest) : Usecase<AudiencePrepareRsp>() {

    companion object {
        const val TAG = "SetAudiencePrepareStatus"
    }

    override fun execute(): Observable<AudiencePrepareRsp> {
        GLog.i(TAG, "execute# req: $audiencePrepareReq")
        // mapWnsObservable narrows the union stream down to the AudiencePrepareRsp values before
        // the schedulers are composed in.
        return VoiceRoomRepositoryImpl.setAudiencePrepareStatus(audiencePrepareReq).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<AudiencePrepareReq, AudiencePrepareRsp, AudiencePrepareRsp> {
        GLog.i(TAG, "getUnionObservable# req: $audiencePrepareReq")
        // This is returned without schedulers, unlike execute.
        return VoiceRoomRepositoryImpl.setAudiencePrepareStatus(audiencePrepareReq)
    }
}
