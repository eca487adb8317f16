/*
 * Loads the team PK punitive measure list from the voice room repository, always passing a fixed
 * empty-string argument, and emits it with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveList
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetTeamPkPunitiveList : Usecase<VoiceTeamPkPunitiveList>(){
    override fun execute(): Observable<VoiceTeamPkPunitiveList> {
        return VoiceRoomRepositoryImpl.getPunitiveMeasureList("")
                .compose(applySchedulers())
    }
}
