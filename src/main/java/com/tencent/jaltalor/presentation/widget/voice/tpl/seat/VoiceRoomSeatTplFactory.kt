/*
 * Picks the seat template for a room. The game type is checked first, and the seat type decides
 * only when the game is neither team PK nor station. For example, a station game with seat type
 * EIGHT still yields VoiceRoomSeatStation.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory

/**
 * VoiceRoomSeatTplFactory 生产语音直播座位模板view
 */
object VoiceRoomSeatTplFactory {

    /**
     * 生产座位模板
     *
     * @param type 座位模板样式类型
     * @param gameParams 团战和电台游戏不受座位模板类型影响
     */
    fun createTpl(ctx: Context, type: VoiceRoomSeatType, gameParams: VoiceRoomTplFactory.GameParams): VoiceRoomSeatTpl {
        // For team PK and station games, the type argument is not consulted at all.
        return when (gameParams.gameInfo.gameType) {
            VoiceRoomGameType.TEAM_PK -> {
                VoiceTeamPkTpl(ctx)
            }
            VoiceRoomGameType.STATION -> {
                VoiceRoomSeatStation(ctx)
            }
            else -> {
                when (type) {
                    VoiceRoomSeatType.EIGHT -> {
                        VoiceRoomSeatTpl8(ctx)
                    }
                    VoiceRoomSeatType.NINE -> {
                        VoiceRoomSeatTpl9(ctx)
                    }
                    // Only this template is handed gameParams.
                    VoiceRoomSeatType.LUCKY_CHESS -> {
                        VoiceRoomSeatTplLuckyChess(ctx, gameParams = gameParams)
                    }
                    VoiceRoomSeatType.LOVE -> {
                        VoiceLoveMatchTpl(ctx)
                    }
                    else -> {
                        // Any seat type not listed above falls back to VoiceRoomSeatTplNone.
                        VoiceRoomSeatTplNone(ctx)
                    }
                }
            }
        }
    }

}
