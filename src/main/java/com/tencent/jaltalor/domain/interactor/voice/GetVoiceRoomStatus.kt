/*
 * Reads the voice chat room status for a single anchorId from the voice room repository and emits
 * the VoiceChatRoomStatus, with applySchedulers composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceChatRoomStatus
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVoiceRoomStatus(val anchorId: Long) : Usecase<VoiceChatRoomStatus>() {
    override fun execute(): Observable<VoiceChatRoomStatus> {
        return VoiceRoomRepositoryImpl.getVoiceRoomStatus(anchorId)
                .compose(applySchedulers())
    }
}
