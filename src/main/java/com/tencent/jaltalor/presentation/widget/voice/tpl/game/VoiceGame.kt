/*
 * Contract that every voice-room game mode implements: its type, extra audiences, lifecycle
 * callbacks, command danmaku handling and a bottom flow menu. onCreate and onGameUpdate receive
 * VoiceRoomGameInfo, while onGameStart and onGameEnd receive the triggering danmaku, and destroy
 * ends the game. Through bindEventHandler the game gets a VoiceGameControllerHandler, which lets
 * it request enable or step changes as Observables and read the current user's role.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import io.reactivex.Observable

interface VoiceGame {

    fun gameType(): VoiceRoomGameType

    /**
     * 游戏相关的额外观众
     */
    fun getGameExtAudiences(): List<AudienceUserInfo>

    /**
     * 绑定事件
     */
    fun bindEventHandler(hander: VoiceGameControllerHandler)

    /**
     * 处理命令弹幕
     */
    fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>)

    fun onCreate(game: VoiceRoomGameInfo)

    fun onGameStart(danmaku: VideoDanmaku)

    fun onGameUpdate(game: VoiceRoomGameInfo)

    fun onGameEnd(danmaku: VideoDanmaku)

    fun destroy()

    /**
     * Returns the menu items together with a predicate over a single item; every implementation
     * shown pairs an empty list with a predicate that answers false.
     */
    fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean>

    /**
     * Supplied to a game through bindEventHandler; both controller calls return an
     * Observable<Boolean> instead of a direct result.
     */
    interface VoiceGameControllerHandler {

        fun gameController(enable: Boolean): Observable<Boolean>

        fun gameStepFlowController(step: Int): Observable<Boolean>

        fun getSelfRole(): VoiceRoomAudienceRoleDecorator.VoiceAudienceRole
    }

}
