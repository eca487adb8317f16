/*
 * Picks and builds the VoiceGame for a room from gameParams.gameInfo.gameType, passing each
 * implementation the subset of context, seat template, params and operating object its constructor
 * takes. Any type not listed, UNKNOWN included, falls through to VoiceGameNone, so the caller
 * always receives a game object. It also offers noOpDelegate, which uses a reflective Proxy to
 * produce an implementation of an interface that does nothing.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.content.Context
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object VoiceRoomGameFactory {

    fun createVoiceRoomGameTpl(ctx: Context, tpl: VoiceRoomSeatTpl, gameParams: VoiceRoomTplFactory.GameParams,
                               operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating): VoiceGame {
        // The argument order differs by type: LuckyChessGame takes gameParams before tpl, and
        // VoiceBaseGame and VoiceGameStation receive neither ctx nor operating.
        return when (gameParams.gameInfo.gameType) {
            VoiceRoomGameType.BASE_GAME -> VoiceBaseGame(tpl, gameParams)
            VoiceRoomGameType.HAT -> VoiceHatGame(ctx, tpl, gameParams, operating)
            VoiceRoomGameType.LOVE -> VoiceLoveMatchGame(ctx, tpl, gameParams, operating)
            VoiceRoomGameType.TEAM_PK -> VoiceTeamPkGame(ctx, tpl, gameParams, operating)
            VoiceRoomGameType.STATION -> VoiceGameStation()
            VoiceRoomGameType.LUCKY_CHESS -> LuckyChessGame(ctx, gameParams, tpl, operating)
            else -> VoiceGameNone()
        }
    }

    // Proxy of T whose every call does nothing
    inline fun <reified T> noOpDelegate(): T {
        // Because T is reified, its Class can be read at runtime; Proxy.newProxyInstance accepts
        // only interfaces, so T must be an interface type.
        val javaClass = T::class.java
        // Ignores the proxy, method and arguments of every call routed through it.
        val noOpHandler = InvocationHandler { _, _, _ -> }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(javaClass), noOpHandler) as T
    }
}
