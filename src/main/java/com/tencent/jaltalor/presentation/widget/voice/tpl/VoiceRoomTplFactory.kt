/*
 * Builds the seat template for a voice room, then the game template on top of it, and pairs the
 * two. Keeping them together in VoiceRoomTpl lets one destroy call tear both down.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl

import android.content.Context

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceGame
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceRoomGameFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTplFactory

/**
 * 负责创建语音房间化目标
 *
 *
 */
object VoiceRoomTplFactory {

    private const val TAG = "VoiceRoomTplFactory"

    data class VoiceRoomTpl(val seatTpl: VoiceRoomSeatTpl, val gameTpl: VoiceGame) {
        /**
         * The seat template is destroyed before the game template that was built from it.
         */
        fun destroy() {
            seatTpl.destroy()
            gameTpl.destroy()
        }
    }

    data class GameParams(val gameInfo: VoiceRoomGameInfo, val anchorId: Long, val programId: String)

    fun createVoiceRoomTpl(ctx: android.content.Context, seatType: VoiceRoomSeatType, gameParams: GameParams,
                           operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating): VoiceRoomTpl {
        GLog.i(TAG, "create voice tpl,seatType:$seatType gameParams:$gameParams")
        /**
         * The seat template is built first because the game factory below takes it as an argument.
         */
        val seatTpl: VoiceRoomSeatTpl = VoiceRoomSeatTplFactory.createTpl(ctx, seatType, gameParams)
        val gameTpl: VoiceGame = VoiceRoomGameFactory.createVoiceRoomGameTpl(ctx, seatTpl, gameParams, operating)
        return VoiceRoomTpl(seatTpl, gameTpl)
    }

}
