package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceChatRoomStatus
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.a.ab

/**
 * Fetches the chat room status for one anchor, with schedulers applied.
 */
class GetVoiceRoomStatus(val anchorId: Long) : Usecase<VoiceChatRoomStatus>() {
    override fun execute(): ab<VoiceChatRoomStatus> {
        return VoiceRoomRepositoryImpl.getVoiceRoomStatus(anchorId)
                .a(applySchedulers())
    }
}
