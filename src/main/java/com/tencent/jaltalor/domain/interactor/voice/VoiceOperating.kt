/*
 * Performs a voice room operation by one user on a target user in an anchor's room. It forwards
 * the operating type, the target's role and the nullable extra data to the operating repository,
 * then reduces the reply to a Boolean.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.VoiceRoomOperatingRepositoryImpl
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.domain.repository.OperatingExt
import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType

import io.reactivex.Observable

class VoiceOperating(private val operatingUID: Long, private val targetUID: Long, private val anchorUID: Long,
                     private val operating: VoiceRoomOperatingType, private val roleType: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole,private val ext: OperatingExt?) : Usecase<Boolean>() {

    /**
     * Any nonzero code, for example 1, becomes false. It is emitted as a normal value rather than
     * as an error, so callers must check the Boolean.
     */
    override fun execute(): Observable<Boolean> =
            VoiceRoomOperatingRepositoryImpl.voiceOperating(operatingUID, targetUID, anchorUID, operating, roleType,ext)
                    // result code 0 means the operation succeeded
                    .map { it.code == 0 }
                    .compose(applySchedulers())
}
