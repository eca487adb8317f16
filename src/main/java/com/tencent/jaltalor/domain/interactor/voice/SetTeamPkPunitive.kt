/*
 * Sends the chosen punitive measure id for a team PK, identified by anchor and pid, through the
 * voice room repository. It returns the VoiceTeamPkPunitiveInfo stream with the Usecase schedulers
 * applied.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class SetTeamPkPunitive(val anchorId: Long, val pid: String, val punitiveId: Int) : Usecase<VoiceTeamPkPunitiveInfo>() {

    override fun execute(): Observable<VoiceTeamPkPunitiveInfo> {
        return VoiceRoomRepositoryImpl.setPunitiveMeasure(anchorId, pid, punitiveId)
            .compose(applySchedulers())
    }
}
