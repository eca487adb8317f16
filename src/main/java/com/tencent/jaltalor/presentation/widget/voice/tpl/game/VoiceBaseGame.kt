/*
 * VoiceGame for the BASE_GAME type, built by VoiceRoomGameFactory. Its only visible effect is in
 * onCreate, which hides the love star and the rule on the seat template; every other callback is
 * empty. It reports no extra audiences, ignores the controller handler and command danmaku, and
 * supplies an empty flow menu. gameParams is stored as a public property but is not read here.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl

class VoiceBaseGame(val tpl: VoiceRoomSeatTpl, val gameParams: VoiceRoomTplFactory.GameParams) : VoiceGame {
    override fun gameType(): VoiceRoomGameType {
        return VoiceRoomGameType.BASE_GAME
    }

    override fun getGameExtAudiences(): List<AudienceUserInfo> {
        return emptyList()
    }

    override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) {

    }

    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {

    }

    /**
     * Both views are switched off, so this game shows neither the love star nor the rule on its
     * seat template.
     */
    override fun onCreate(game: VoiceRoomGameInfo) {
        tpl.showLoveStar(false)
        tpl.showRule(false)
    }

    override fun onGameStart(danmaku: VideoDanmaku) {

    }

    override fun onGameUpdate(game: VoiceRoomGameInfo) {

    }

    override fun onGameEnd(danmaku: VideoDanmaku) {

    }

    override fun destroy() {
    }

    override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean> {
        // Pairs an empty item list with a predicate that returns false for any item it is given.
        return Pair(emptyList(), { false })
    }
}
