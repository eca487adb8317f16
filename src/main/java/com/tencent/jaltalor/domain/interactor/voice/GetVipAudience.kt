/*
 * Loads the VIP audience data for an anchorId and pid from the voice room repository and emits the
 * VoiceVipAudience result, with applySchedulers composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceVipAudience
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVipAudience(val anchorId: Long, val pid: String) : Usecase<VoiceVipAudience>() {

    override fun execute(): Observable<VoiceVipAudience> {
        return VoiceRoomRepositoryImpl.getVipAudiences(anchorId, pid)
                .compose(applySchedulers())
    }
}
