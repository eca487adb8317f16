/*
 * Passes pid and the run flag straight to the operating repository's game status controller and
 * emits the OperatingResult, with applySchedulers composed onto the stream.
 */
package com.tencent.jaltalor.domain.interactor.voice

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.VoiceRoomOperatingRepositoryImpl
import com.tencent.jaltalor.domain.repository.OperatingResult

import io.reactivex.Observable

class GameStatusController(val pid: String, val run: Boolean) : Usecase<OperatingResult>() {
    override fun execute(): Observable<OperatingResult> {
        return VoiceRoomOperatingRepositoryImpl.voiceGameStatusController(pid, run)
                .compose(applySchedulers())
    }
}
