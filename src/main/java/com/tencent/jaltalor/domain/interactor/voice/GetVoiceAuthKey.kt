/*
 * Requests a voice auth buffer from the voice room repository using roomId, openId and openKey.
 * Unlike the other voice use cases, execute composes no schedulers and returns the repository
 * stream as it is.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceAuthBuffer
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVoiceAuthKey(private val roomId: String, private val openId: String, private val openKey: String) : Usecase<VoiceAuthBuffer>() {
    override fun execute(): Observable<VoiceAuthBuffer> {
        return VoiceRoomRepositoryImpl.getAuthKey(roomId, openId, openKey)
    }
}
