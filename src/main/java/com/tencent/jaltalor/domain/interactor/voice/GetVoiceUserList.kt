/*
 * Requests one page of a voice room's audience list by passing type, pageSize, pageNum, anchorId
 * and chatId to the repository in that order. The AudienceListRsp comes back with applySchedulers
 * composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.AudienceListRsp
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl

import io.reactivex.Observable

class GetVoiceUserList(val type: Int,val pageSize:Int,val pageNum:Int,val anchorId: Long,private val chatId: String):Usecase<AudienceListRsp>() {

    override fun execute(): Observable<AudienceListRsp> {
        return VoiceRoomRepositoryImpl.getAudienceList(type,pageSize,pageNum,anchorId,chatId)
                .compose(applySchedulers())
    }
}
