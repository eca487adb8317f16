/*
 * Wraps the free-order on-board request as a no-argument function, so each call hands back the
 * Observable<Boolean> that the voice operating source returns.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType

import io.reactivex.Observable

/**
 * 免费上麦Request
 */
class FreeOnBoardRequest(private val operatingActions: OperatingActions) : () -> Observable<Boolean> {

    override fun invoke(): Observable<Boolean> {
        return requestFreeOnBoard()
    }

    /**
     * 请求免费上麦
     */
    private fun requestFreeOnBoard(): Observable<Boolean> {
        // The decorators holder is looked up through operatingActions, factory and decorator on
        // every call, not kept in a field.
        val decorators = operatingActions.factory.decorator.decorators
        return decorators.voiceOperating.requestFreeOnBoard(VoiceRoomOperatingType.FREE_ORDER_ON_BOARD)
    }
}
