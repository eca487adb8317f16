package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.domain.repository.VoiceRoomOperatingType

import io.a.ab

/**
 * 免费上麦Request
 */
class FreeOnBoardRequest(private val operatingActions: OperatingActions) : () -> ab<Boolean> {

    override fun invoke(): ab<Boolean> {
        return requestFreeOnBoard()
    }

    /**
     * 请求免费上麦
     */
    private fun requestFreeOnBoard(): ab<Boolean> {
        val decorators = operatingActions.factory.decorator.decorators
        // This always requests with the FREE_ORDER_ON_BOARD type. The decorators are looked up on
        // every call, not cached.
        return decorators.voiceOperating.requestFreeOnBoard(VoiceRoomOperatingType.FREE_ORDER_ON_BOARD)
    }
}
