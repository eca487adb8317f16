/*
 * Fetches room connection info for a GetRoomConnInfoRequest through the voice room repository and
 * logs the request before each call. execute maps the repository's union result into an Observable
 * of GetRoomConnInfoRsp and applies schedulers. getUnionObservable returns the same repository
 * result unmapped.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.GetRoomConnInfoRequest
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoReq
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.GetRoomConnInfoRsp

import io.reactivex.Observable

/**
 * getRoomConnInfoReq is a var, so reassigning it before a later call changes the request that gets
 * sent and logged.
 */
class GetRoomConnInfo(var getRoomConnInfoReq: GetRoomConnInfoRequest) : Usecase<GetRoomConnInfoRsp>() {
    companion object {
        const val TAG = "GetRoomConnInfo"
    }

    override fun execute(): Observable<GetRoomConnInfoRsp> {
        GLog.i(TAG, "execute# req: $getRoomConnInfoReq")
        return VoiceRoomRepositoryImpl.getRoomConnInfo(getRoomConnInfoReq)
                .mapWnsObservable()
                .compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<GetRoomConnInfoReq, GetRoomConnInfoRsp, GetRoomConnInfoRsp> {
        GLog.i(TAG, "getUnionObservable# req: $getRoomConnInfoReq")
        return VoiceRoomRepositoryImpl.getRoomConnInfo(getRoomConnInfoReq)
    }
}
