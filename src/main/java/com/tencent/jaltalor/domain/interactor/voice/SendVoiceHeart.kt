/*
 * Wraps one repository call that sends a voice heart for the given anchor, open id and room, and
 * returns the resulting VoiceHeart stream with the Usecase schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class SendVoiceHeart(val anchorId: Long, val openId: String, val roomId: String) : Usecase<VoiceHeart>() {

    override fun execute(): Observable<VoiceHeart> {
        return VoiceRoomRepositoryImpl.sendVoiceHeart(anchorId, openId, roomId)
            .compose(applySchedulers())
    }
}
