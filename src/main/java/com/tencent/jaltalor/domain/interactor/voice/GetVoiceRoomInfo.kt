/*
 * Loads voice room info for an anchorId from the voice room repository, passing openId and openKey
 * along, and emits the VoiceRoomInfo with applySchedulers composed on. openKey is private, unlike
 * the other two properties.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVoiceRoomInfo( val anchorId: Long, val openId: String,private val openKey: String) : Usecase<VoiceRoomInfo>() {
    override fun execute(): Observable<VoiceRoomInfo> {
        return VoiceRoomRepositoryImpl.getVoiceInfo(anchorId, openId, openKey)
                .compose(applySchedulers())
    }
}
