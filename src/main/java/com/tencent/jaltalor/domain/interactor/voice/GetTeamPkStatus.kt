/*
 * Fetches the team PK status for the given anchorId and pid from the voice room repository and
 * emits a VoiceTeamPkStatusInfo, with applySchedulers composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkStatusInfo
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetTeamPkStatus(val anchorId: Long, val pid: String): Usecase<VoiceTeamPkStatusInfo>() {
    override fun execute(): Observable<VoiceTeamPkStatusInfo> {
        return VoiceRoomRepositoryImpl.getTeamPkStatus(anchorId, pid)
                .compose(applySchedulers())
    }
}
