/*
 * Requests love star data for an anchorId and pid from the voice room repository and emits the
 * LoveStartRsp, with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.LoveStartRsp
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetLoveStar(val anchorId: Long, val pid: String) : Usecase<LoveStartRsp>() {

    override fun execute(): Observable<LoveStartRsp> {
        return VoiceRoomRepositoryImpl.getLoveStar(anchorId, pid)
                .compose(applySchedulers())
    }
}
