/*
 * Passes the anchor, pid, type and ts of a team PK time setting straight to the repository. It
 * returns the resulting VoiceTeamPkTime stream with the Usecase schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkTime
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class SetTeamPkTime(val anchorId: Long, val pid: String, val type: Int, val ts: Long) : Usecase<VoiceTeamPkTime>() {

    override fun execute(): Observable<VoiceTeamPkTime> {
        return VoiceRoomRepositoryImpl.setTeamPkTime(anchorId, pid, type, ts)
            .compose(applySchedulers())
    }
}
