/*
 * Keeps the current voice room template, a paired seat view and game part, in step with what the
 * server sends. setVoiceGame either refreshes the current template's data or builds a new
 * template, wires the seat click callbacks, tells listeners and destroys the old one. Danmaku
 * commands come in through onDispatchDanmakus and go to the game's start, end or generic command
 * handlers. The methods share three pieces of state: tpl, the last lucky chess parameter and the
 * change listeners.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.GetRoomConnInfoRequest
import com.tencent.jaltalor.data.model.voice.LuckyChessGameParameter
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.LuckyChessGame
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceGame
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTplLuckyChess
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 语音房-游戏管理装饰器
 */
class VoiceRoomGameManagerDecorator
    : RoomDecorator(), RoomDecorator.VoiceRoomGameInstigator, VoiceGame.VoiceGameControllerHandler {

    companion object {
        private const val TAG = "VoiceRoomGameManagerDecorator"
    }

    // Null until the first setVoiceGame call. It is replaced only when the seat type or the game
    // type changes.
    private var tpl: VoiceRoomTplFactory.VoiceRoomTpl? = null
    // Listeners are only ever added and are called in order of registration. A listener registered
    // twice is called twice.
    private val listeners = mutableListOf<VoiceGameChangedListener>()
    // Kept so the lucky chess connection request and the history button can read gameId and roomId
    // later. Both fall back to an empty string while this is null.
    private var luckyChessGameParameter: LuckyChessGameParameter? = null

    /**
     * 创建获取房间游戏连接信息的请求实体
     */
    private val getRoomConnInfoRequest: GetRoomConnInfoRequest by lazy {
        GetRoomConnInfoRequest()
    }

    /**
     * 语音房-游戏接口定义
     */
    override fun gameController(enable: Boolean): Observable<Boolean> {
        return decorators.voiceOperating.controllerGameStatus(enable)
    }

    override fun gameStepFlowController(gameStep: Int): Observable<Boolean> {
        return decorators.voiceOperating.controllerGameStep(gameStep)
    }

    override fun getSelfRole(): VoiceRoomAudienceRoleDecorator.VoiceAudienceRole = decorators.voiceAudienceRole

    // The parameter is stored for later use, but only the current game receives it, and only if
    // that game is a LuckyChessGame. A template built afterwards by setVoiceGame is not handed the
    // parameter here.
    override fun updateLuckyChessGameParameter(luckyChessGameParameter: LuckyChessGameParameter) {
        this.luckyChessGameParameter = luckyChessGameParameter
        (tpl?.gameTpl as? LuckyChessGame)?.updateLuckyChessGameParameter(luckyChessGameParameter)
    }

    override fun setVoiceGame(type: VoiceRoomSeatType, info: VoiceRoomGameInfo) {
        // 兼容新房间类型
        if (type == VoiceRoomSeatType.UNKNOWN || info.gameType == VoiceRoomGameType.UNKNOWN) {
            GLog.i(TAG, "app version not support,will exit room [${type.remote}|${info.gameType.remote}]")
            // 兼容老版本处理，退出房间
            ToastUtil.showToast(R.string.current_version_not_support)
            decorators.exitRoom(1000, false)
            return
        }

        // 如果类型没变，仅仅更新了游戏数据，就不刷新房间类型组件
        if (tpl?.seatTpl?.getSeatType() == type && tpl?.gameTpl?.gameType() == info.gameType) {
            onGameInfoUpdate(info)
        } else {
            // The toast appears only when an existing template is replaced, not when the first one
            // is created.
            if (tpl != null) {
                ToastUtil.showToast(R.string.voice_room_type_change)
            }

            val oldTpl = tpl
            val newTpl = VoiceRoomTplFactory.createVoiceRoomTpl(decorators.context,
                    type,
                    VoiceRoomTplFactory.GameParams(info, decorators.anchorId, decorators.programId),
                    decorators.voiceOperating)
            // Binding happens before tpl is assigned, so while bindVoiceRoomTpl runs, getVoiceGame
            // and getVoiceRoomSeatTpl still return the old template.
            bindVoiceRoomTpl(newTpl, info)
            tpl = newTpl

            // 绑定游戏控制回调
            tpl?.gameTpl?.bindEventHandler(this@VoiceRoomGameManagerDecorator)

            // Listeners receive the old and new templates while the old one is still alive. It is
            // destroyed right after this loop.
            for (l in listeners) {
                l.onGameChange(oldTpl, tpl)
            }
            oldTpl?.destroy()
        }

        // 设置观众管理的回调
        tpl?.seatTpl?.bindAudienceProvider(decorators.voiceAudienceProvider)
    }

    override fun getIntroductionClickListener(): View.OnClickListener {
        return View.OnClickListener {
            decorators.voiceOperating.showLoveStar(0)
        }
    }

    override fun registerGameChangeListener(listener: VoiceGameChangedListener) {
        listeners.add(listener)
    }

    override fun getVoiceRoomSeatTpl(): VoiceRoomSeatTpl? = tpl?.seatTpl

    override fun getVoiceGame(): VoiceGame? = tpl?.gameTpl

    // Every game part receives onGameUpdate. Only a lucky chess seat template goes on to react to
    // step changes.
    private fun onGameInfoUpdate(info: VoiceRoomGameInfo) {
        tpl?.gameTpl?.onGameUpdate(info)
        val seatTpl = voiceRoomSeatTpl
        if (seatTpl != null && seatTpl is VoiceRoomSeatTplLuckyChess) {
            // 游戏阶段变化时，更新座位并尝试开始或结束游戏
            if (seatTpl.curGameStep != info.gameStep) {
                seatTpl.onGameInfoUpdate(info)
                (voiceGame as? LuckyChessGame)?.let { game ->
                    getRoomConnInfoRequest.anchorId = decorators.voiceRoomInfo?.roomInfo?.anchorId ?: 0L
                    getRoomConnInfoRequest.pid = decorators.voiceRoomInfo?.roomInfo?.chatId ?: ""
                    getRoomConnInfoRequest.gameId = luckyChessGameParameter?.gameId ?: ""
                    getRoomConnInfoRequest.roomId = luckyChessGameParameter?.roomId ?: ""
                    game.tryStartOrEndGame(info, getRoomConnInfoRequest, decorators.voiceAudienceRole)
                }
            } else {
                GLog.w(TAG, "onGameInfoUpdate# game step is the same, need not to do.")
            }
        }
    }

    override fun onDispatchDanmakus(danmakuType: Int, danmakus: List<VideoDanmaku>?) {
        when (danmakuType) {
            VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_START -> {
                GLog.i(TAG, "Game Start")
                // Only the first danmaku is used. A null or empty list returns without calling
                // onGameStart.
                val danmaku = danmakus?.firstOrNull() ?: return
                val gameInfo = danmaku.extMap["game_info"]

                // 游戏开始时刷新游戏数据
                gameInfo?.let { VoiceRoomGameInfo.buildFromJson(it)?.let { onGameInfoUpdate(it) } }
                tpl?.gameTpl?.onGameStart(danmaku)
            }

            VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_END -> {
                GLog.i(TAG, "Game End")
                val danmaku = danmakus?.firstOrNull() ?: return
                tpl?.gameTpl?.onGameEnd(danmaku)
            }
            else -> {
                // 其余的自定义弹幕全部交给游戏组件处理
                tpl?.gameTpl?.handleCommandDanmaku(danmakuType, danmakus ?: emptyList())
            }
        }
    }

    private fun bindVoiceRoomTpl(tpl: VoiceRoomTplFactory.VoiceRoomTpl, gameInfo: VoiceRoomGameInfo) {
        // This runs for every new template, before any of its listeners or views are set up.
        decorators.refreshOnBoardAudience(false)
        tpl.seatTpl.setOnSeatWidgetClickListener(object : VoiceRoomSeatTpl.SeatWidgetClickListener {
            override fun onGameRuleClick() {
                decorators.voiceOperating.showLoveStar(0)
            }

            override fun onRankClick() {
                // 榜单入口
                val typeName = if (decorators.voiceGame.gameType() == VoiceRoomGameType.TEAM_PK) {
                    "voice_regiment_ranks"
                } else {
                    "voice_chat_ranks"
                }
                val weexConfig = WebViewHelper.getInstance().getWeexConfigByType(typeName)
                if (weexConfig == null) {
                    GLog.i(TAG, "[loveRank] open dialog error,because weex config is null")
                    return
                }
                // Type 1 sends an event with 2 and the jsBundle URL. Any other type sends 6 and
                // webUrl.
                val isJs = weexConfig.type == 1
                // 通过 RxBus 通知壳子打开榜单页面
                val patternList = ArrayList<WebViewHelper.MatcherPattern>()
                // roomState 2 selects animateType 1. Every other state selects 3.
                val isLiving = decorators.roomState == 2
                // These placeholders are handed over with the event for the page URL. The rank
                // type is always "0".
                patternList.add(WebViewHelper.MatcherPattern("{aid}", decorators.anchorId.toString()))
                patternList.add(WebViewHelper.MatcherPattern("{vc_pid}", decorators.programId))
                patternList.add(WebViewHelper.MatcherPattern("{ranktype}", "0"))
                val event = PlayingEntranceWeexEvent(if (isJs) 2 else 6)
                event.pageType = typeName
                event.patternList = patternList
                event.url = if (isJs) {
                    weexConfig.jsBundle
                } else {
                    weexConfig.webUrl
                }
                event.animateType = if (isLiving) {
                    1
                } else {
                    3
                }
                decorators.videoModel.rxBus.post(event)
                // 上报榜单点击，ext6 为主播ID
                ReportConfig
                        .newBuilder("231010020131")
                        .setExt6(decorators.anchorId.toString())
                        .report()
            }

            override fun onGodClick(curGodId: Long) {
                // A non-zero id opens the audience card, whose button opens the gift panel for
                // that user. Zero is treated as a click on an empty seat, using
                // AudienceUserInfo(0).
                if (curGodId != 0L) {
                    decorators.voiceOperating.seeAudienceCard(curGodId, true, View.OnClickListener {
                        decorators.openGiftPanel(curGodId)
                    })
                } else {
                    decorators.voiceOperating.onClickSeat(AudienceUserInfo(curGodId))
                }
            }

            override fun onSeatClick(audienceUserInfo: AudienceUserInfo) {
                decorators.voiceOperating.onClickSeat(audienceUserInfo)
            }

            override fun onPunitiveClick(currentPunitiveId: Int, punitiveInfoList: ArrayList<VoiceTeamPkPunitiveInfo>?) {
                // A null or empty list only shows a toast. Otherwise the list is passed on,
                // smart-cast to non-null.
                if (punitiveInfoList.isNullOrEmpty()) {
                    ToastUtil.showToast(R.string.voice_room_team_pk_punitive_list_is_empty)
                } else {
                    decorators.voiceOperating.onPunitiveClick(currentPunitiveId, punitiveInfoList)
                }
            }

            override fun onClickLuckyChessEntranceBtn(selfRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, curAudienceUserInfo: AudienceUserInfo?, gameStep: Int) {
                (decorators.voiceGame as? LuckyChessGame)?.onClickLuckyChessEntranceBtn(selfRole,
                        curAudienceUserInfo, gameStep, decorators.voiceRoomInfo)
            }

            override fun onClickLuckyChessEntrance(selfRole: VoiceRoomAudienceRoleDecorator.VoiceAudienceRole, curAudienceUserInfo: AudienceUserInfo?, gameStep: Int) {
                (decorators.voiceGame as? LuckyChessGame)?.onClickLuckyChessEntrance(selfRole,
                        curAudienceUserInfo, gameStep, decorators.voiceRoomInfo)
            }

            override fun onClickLuckyChessRule() {
                // Without a received parameter, the history is requested with an empty roomId.
                decorators.voiceOperating.showLuckyChessHistory(luckyChessGameParameter?.roomId ?: "")
            }

        })
        // The game is created only after the seat callbacks are in place. The seat view is then
        // added at full width and wrap-content height.
        tpl.gameTpl.onCreate(gameInfo)
        decorators.addRoomSeatView(tpl.seatTpl.getView(), ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        // Base teardown runs first, then the current template is destroyed. The tpl field itself
        // is not cleared.
        super.destroyVideoRoom(stopPlayer)
        tpl?.destroy()
    }

    // Called from setVoiceGame whenever a new template is built. old is null on the first build.
    interface VoiceGameChangedListener {
        fun onGameChange(old: VoiceRoomTplFactory.VoiceRoomTpl?, new: VoiceRoomTplFactory.VoiceRoomTpl?)
    }

}
