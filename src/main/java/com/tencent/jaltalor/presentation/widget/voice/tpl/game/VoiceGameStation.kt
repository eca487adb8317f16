/*
 * VoiceGame for the STATION type that only reports its type. Every callback is empty, no extra
 * audiences are listed, command danmaku are ignored and the controller handler is not kept. Its
 * flow menu pairs an empty item list with a private filter object that rejects every item, which
 * matches VoiceGameNone in everything except the reported type.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog

class VoiceGameStation : VoiceGame {

    override fun gameType() = VoiceRoomGameType.STATION

    override fun getGameExtAudiences(): List<AudienceUserInfo> = emptyList()

    /**
     * The handler is dropped, so this game never calls gameController, gameStepFlowController or
     * getSelfRole.
     */
    override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) = Unit

    override fun onCreate(game: VoiceRoomGameInfo) {
    }

    override fun onGameStart(danmaku: VideoDanmaku) {
    }

    override fun onGameUpdate(game: VoiceRoomGameInfo) {
    }

    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) = Unit

    override fun onGameEnd(danmaku: VideoDanmaku) {
    }

    override fun destroy() = Unit

    /**
     * Built with the infix to, giving the same Pair shape as the other games: no items and a
     * predicate that answers false.
     */
    override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean> =
            emptyList<CommonBottomMenuDialog.CommonBottomMenu>() to StationGameMenuFilter

    /**
     * Singleton predicate returning false for any menu item; one instance is shared by all station
     * games.
     */
    private object StationGameMenuFilter : Function1<CommonBottomMenuDialog.CommonBottomMenu, Boolean> {
        override fun invoke(it: CommonBottomMenuDialog.CommonBottomMenu): Boolean {
            return false
        }
    }
}
