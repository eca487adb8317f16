/*
 * Sends a voice room action code for an anchorId and pid to the voice room repository and emits
 * the resulting VoiceAction, with applySchedulers composed on.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.voice.VoiceAction
import com.tencent.jaltalor.data.repository.VoiceRoomRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorVoiceChat.SPGGVoiceChatCrossBoardInfo

import io.reactivex.Observable

/**
 * Only action, anchorId and pid are required. uid, teamType, sex and freePlusOnBoardPos default to
 * 0, crossBoardInfo defaults to null, and all eight values are passed to the repository unchanged.
 */
class RequestVoiceAction(val action :Int , val anchorId: Long,val pid:String,val uid :Long = 0,val teamType :Int = 0
,val sex :Int = 0,val freePlusOnBoardPos:Int =0,val crossBoardInfo: SPGGVoiceChatCrossBoardInfo? = null):Usecase<VoiceAction>(){

    override fun execute(): Observable<VoiceAction> {
        return VoiceRoomRepositoryImpl.requestVoiceAction(action,anchorId,pid,uid,teamType,sex,freePlusOnBoardPos,crossBoardInfo)
                .compose(applySchedulers())
    }
}
