/*
 * Fallback VoiceGame that VoiceRoomGameFactory returns for any game type its when does not map,
 * and it reports UNKNOWN. Every lifecycle and event callback is empty, so a room whose game type
 * is not recognised still gets a working game object with no behaviour. Its flow menu is an empty
 * list paired with a private singleton filter that rejects every item.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog

class VoiceGameNone : VoiceGame {

    override fun gameType(): VoiceRoomGameType {
        return VoiceRoomGameType.UNKNOWN
    }

    override fun getGameExtAudiences(): List<AudienceUserInfo> {
        return emptyList()
    }

    override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) {

    }

    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {

    }

    override fun onCreate(game: VoiceRoomGameInfo) {
    }

    override fun onGameStart(danmaku: VideoDanmaku) {

    }

    override fun onGameUpdate(game: VoiceRoomGameInfo) {
    }

    override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean> {
        return Pair(emptyList(),NoneGameMenuFilter)
    }

    override fun onGameEnd(danmaku: VideoDanmaku) {
    }

    override fun destroy() {

    }

    /**
     * Named singleton predicate; a single instance serves every VoiceGameNone and returns false
     * for any menu item.
     */
    private object NoneGameMenuFilter : Function1<CommonBottomMenuDialog.CommonBottomMenu, Boolean> {
        override fun invoke(it: CommonBottomMenuDialog.CommonBottomMenu): Boolean {
            return false
        }
    }
}
