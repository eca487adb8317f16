/*
 * Fetches a page of the voice room list by passing itemIndex and pageSize to the voice room
 * repository. It emits a VoiceRoomList after applySchedulers, and both vars may be changed between
 * calls.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceRoomList
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVoiceList(var itemIndex: Int, var pageSize: Int) : Usecase<VoiceRoomList>() {

    override fun execute(): Observable<VoiceRoomList> {
        return VoiceRoomRepositoryImpl.getVoiceList(itemIndex, pageSize)
                .compose(applySchedulers())
    }

}
