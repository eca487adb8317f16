/*
 * Sends a game control step for the given pid through the operating repository and emits its
 * OperatingResult, with applySchedulers composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.VoiceRoomOperatingRepositoryImpl
import com.tencent.jaltalor.domain.repository.OperatingResult

import io.reactivex.Observable

class ControllerGame(private val pid: String,private val step: Int):Usecase<OperatingResult>() {
    override fun execute(): Observable<OperatingResult> {
        return VoiceRoomOperatingRepositoryImpl.voiceGameController(pid,step)
                .compose(applySchedulers())
    }
}
