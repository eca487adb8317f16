/*
 * Runs the team PK game in a voice room: it polls the game status from the server, pushes each
 * result into a VoiceTeamPkTpl, and builds the host's flow menu that moves the game to its next
 * step. onCreate starts two independent loops: a one-second status tick and a bounded fetch of the
 * punitive list. Both loops put their timers and requests into one CompositeDisposable. The last
 * status received drives the toasts, the step-time refresh between polls and which menu items are
 * offered. destroy only stops the status tick.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkStatusInfo
import com.tencent.jaltalor.data.repository.VoiceTeamLevelRepositoryImpl
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.domain.interactor.voice.GetTeamPkPunitiveList
import com.tencent.jaltalor.domain.interactor.voice.GetTeamPkStatus
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog.CommonBottomMenu
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceTeamPkTpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The seat template is expected to be a VoiceTeamPkTpl; with any other template the render calls
 * are skipped and only an error is logged, while polling and menu logic still run.
 */
class VoiceTeamPkGame(
    val ctx: Context,
    val tpl: VoiceRoomSeatTpl,
    val gameParams: VoiceRoomTplFactory.GameParams,
    val operating: VoiceRoomOperatingProviderDecorator.VoiceRoomOperating
) : VoiceGame {
    companion object {
        const val DEFAULT_REQUEST_GAP = 1 * 1000L
        const val MAX_RETRY_TIME = 5
        const val TEAM_TYPE_UNKNOWN = 0
        const val TEAM_TYPE_YELLOW = 1
        const val TEAM_TYPE_GREEN = 2

        const val TEAM_PK_RESULT_YELLOW_WIN = 1
        const val TEAM_PK_RESULT_GREEN_WIN = 2
        const val TEAM_PK_RESULT_DRAW = 3

        // 加时
        const val TEAM_PK_TIME_ADD_TIME = 1
        // 结束时间
        const val TEAM_PK_TIME_END_TIME = 2

        private const val TAG = "VoiceTeamPkGame"

        // 根据步骤值查找对应的控制项，找不到时为未开始
        fun createStepController(step: Int): TeamPkController {
            // Any step with no matching entry, such as -1 or 5, maps to NOTSTART; createFlowMenu
            // relies on this by passing 0 before any status has arrived.
            return TeamPkController.values().firstOrNull { it.step == step } ?: TeamPkController.NOTSTART
        }

        // 查找下一个流程步骤（不含加时），找不到时为开始PK
        fun findNextStepController(step: TeamPkController): TeamPkController {
            // Scans values() in declaration order, so steps must stay ascending there. NOTSTART(0)
            // leads to FIGHT, FIGHT to PUNITIVE and PUNITIVE to END. END(3) has no later step
            // below 4, so it wraps back to FIGHT. ADDTIME(4) leads to PUNITIVE.
            if (step == TeamPkController.ADDTIME) return TeamPkController.PUNITIVE
            // Because the filter needs a step above the current one, NOTSTART is never returned,
            // so its zero control label never reaches getString in createFlowMenu.
            return TeamPkController.values().firstOrNull {
                it.step > step.step && it.step < TeamPkController.ADDTIME.step
            } ?: TeamPkController.FIGHT
        }
    }

    /**
     * step orders the flow and matches server step values. stepControllerDesc and
     * stepControllerColor label the menu item that leads into this step. enterTips is the toast
     * shown on entering it, but only when showVip is true. report is the event id sent when the
     * host picks it.
     */
    enum class TeamPkController(
        val step: Int,
        val stepDesc: Int,
        val stepControllerDesc: Int,
        val stepControllerColor: Int,
        val enterTips: Int,
        val showVip: Boolean,
        val report: String
    ) {
        NOTSTART(0,
            R.string.voice_room_team_pk_step_0,
            0,
            Color.BLACK,
            0,
            false,
            ""),
        FIGHT(1,
            R.string.voice_room_team_pk_step_1,
            R.string.voice_room_team_pk_controller_start_pk,
            BaseApplication.getColor(R.color.white_bg_highlight_txt_color),
            R.string.voice_room_team_pk_step_tips_1,
            false, "290047020269"),
        PUNITIVE(2,
            R.string.voice_room_team_pk_step_2,
            R.string.voice_room_team_pk_controller_end_pk,
            BaseApplication.getColor(R.color.white_bg_highlight_txt_color),
            R.string.voice_room_team_pk_step_tips_2,
            false, "290047020279"),
        /**
         * END is the only entry with showVip set, so it is the only step whose entry toast can
         * appear.
         */
        END(3,
            R.string.voice_room_team_pk_step_0,
            R.string.voice_room_team_pk_controller_end_punitive,
            BaseApplication.getColor(R.color.red_light),
            R.string.voice_room_team_pk_step_tips_3,
            true, "290047020299"),
        /**
         * ADDTIME has the highest step value, but findNextStepController never offers it as a next
         * step; createFlowMenu adds it only while the current step is FIGHT.
         */
        ADDTIME(4,
            R.string.voice_room_team_pk_step_4,
            R.string.voice_room_team_pk_controller_add_time,
            BaseApplication.getColor(R.color.white_bg_highlight_txt_color),
            R.string.voice_room_team_pk_step_tips_4,
            false, "290047020289")
    }

    /**
     * Stays null until bindEventHandler is called. While it is null, the role falls back to NONE
     * and the menu actions do nothing.
     */
    private var controllerHandler: VoiceGame.VoiceGameControllerHandler? = null
    /**
     * Owns every request and retry timer started here. onCreate registers it with
     * SubscriptionEvictor.
     */
    private val subscription: CompositeDisposable = CompositeDisposable()

    private var game: VoiceRoomGameInfo? = null
    /**
     * Null until the first status arrives. It holds the previous step, so updateStatusInfo can
     * detect a change and createFlowMenu knows the current step.
     */
    private var lastGameStep: TeamPkController? = null
    // 上一次状态信息
    private var lastStatusInfo: VoiceTeamPkStatusInfo? = null
    // 上一次请求时间戳
    private var lastRequestTime = 0L
    // 请求间隔
    private var networkRequestGap = 0
    private val handler = Handler()
    /**
     * Set by destroy and read only by requestTeamPkStatus, so it ends the status loop at its next
     * tick but does not stop punitive-list retries.
     */
    private var destroy = false
    // 重试次数
    private var retryTimeGetPunitive = 0

    /**
     * Returns a new empty list on each call, so this game adds no extra audiences.
     */
    override fun getGameExtAudiences(): List<AudienceUserInfo> {
        return ArrayList()
    }

    override fun bindEventHandler(hander: VoiceGame.VoiceGameControllerHandler) {
        this.controllerHandler = hander
    }

    /**
     * Called from onCreate and onGameUpdate. The template gets the punitive info before the game
     * is stored.
     */
    private fun setGame(value: VoiceRoomGameInfo) {
        GLog.i(TAG, "game update controllerHandler = ${controllerHandler?.getSelfRole()?.role ?: VoiceRoomAudienceRoleDecorator.AudienceRole.NONE}")
        if (tpl is VoiceTeamPkTpl) {
            tpl.setPunitiveInfo(value)
        } else {
            GLog.e(TAG, "tpl is error: ${tpl::class.java}")
        }
        this.game = value
    }

    /**
     * A direct jump from FIGHT to END shows no toast. Other changes toast only when showVip is
     * set, so in practice only entering END from PUNITIVE, ADDTIME or NOTSTART shows a toast.
     */
    private fun showFlowTips(flow: TeamPkController) {
        if (flow == TeamPkController.END && lastGameStep == TeamPkController.FIGHT) {
            return
        }
        if (flow.showVip) {
            ToastUtil.showToast(flow.enterTips)
        }
    }

    // 获取比赛状态信息
    private fun requestTeamPkStatus() {
        // Checked on every tick, so after destroy the next scheduled call returns and no further
        // timer is created.
        if (destroy) return
        // Ticks about once a second and hits the network only when the gap has passed. Example:
        // with lastRequestTime 10000 and a gap of 3000, ticks before 13000 only refresh the step
        // time, and the first tick at or after 13000 sends a request.
        var nowTime = System.currentTimeMillis()
        // 未超过请求间隔时只刷新阶段时间，否则重新请求状态
        if (lastStatusInfo == null || nowTime >= lastRequestTime + networkRequestGap) {
            // The gap is counted from when the request is sent, not from when the response
            // arrives.
            lastRequestTime = System.currentTimeMillis()
            // 请求状态
            val disposable = GetTeamPkStatus(gameParams.anchorId, gameParams.programId)
                .execute()
                .subscribe(Consumer {
                    updateStatusInfo(it)
                    // The gap comes from the server's pollingGap and is added to millisecond
                    // timestamps. Until the first success it stays 0, but a missing lastStatusInfo
                    // forces a request anyway.
                    networkRequestGap = it.pollingGap
                    // 1s后请求状态
                    val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            requestTeamPkStatus()
                        }, Consumer {})
                    d.attach(subscription)
                }, Consumer {
                    // 1s后重试
                    val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            requestTeamPkStatus()
                        }, Consumer {})
                    d.attach(subscription)
                    // On failure lastStatusInfo stays unchanged, and the next tick one second
                    // later tries again if the gap has elapsed.
                    GLog.e(TAG, "request team pk status error: $it")
                })
            disposable.attach(subscription)
        } else {
            // Between network polls the cached status is reused, so the countdown keeps moving
            // without a request.
            updateStepTime(lastStatusInfo)
            // 1s后发送新请求
            val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    requestTeamPkStatus()
                }, Consumer {})
            d.attach(subscription)
        }
    }

    // 获取惩罚列表
    private fun requestPunitiveList() {
        // The counter goes up on every attempt, including the first, and is never reset. At most
        // MAX_RETRY_TIME (5) requests are sent over this object's life, whatever the outcome.
        if (retryTimeGetPunitive >= MAX_RETRY_TIME) return
        retryTimeGetPunitive++
        // 请求惩罚列表
        val disposable = GetTeamPkPunitiveList()
            .execute()
            .subscribe(Consumer {
                if (tpl is VoiceTeamPkTpl) {
                    // An empty or null list counts as a failure and is retried after one second.
                    // These retry timers are not switched to the main thread, so the next request
                    // starts from the heavy-task scheduler.
                    if (it.punitiveList.isNullOrEmpty()) {
                        // 重试
                        val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                            .subscribe(Consumer {
                                requestPunitiveList()
                            }, Consumer {})
                        d.attach(subscription)
                        GLog.e(TAG, "request Punitive List isEmpty !")
                    } else {
                        tpl.setPunitiveList(it.punitiveList)
                    }

                } else {
                    // 重试
                    val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                        .subscribe(Consumer {
                            requestPunitiveList()
                        }, Consumer {})
                    d.attach(subscription)
                    GLog.e(TAG, "request Punitive List isEmpty !")
                }
            }, Consumer {
                // 错误重试
                val d = Observable.timer(1000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .subscribe(Consumer {
                        requestPunitiveList()
                    }, Consumer {})
                d.attach(subscription)
                // Errors take the same one-second retry path and use up the same attempt budget.
                GLog.e(TAG, "request Punitive List error: $it")
            })
        disposable.attach(subscription)
    }


    /**
     * Each fresh server status goes through here. The template is rendered with the viewer's role,
     * or NONE when no handler is bound.
     */
    private fun updateStatusInfo(statusInfo: VoiceTeamPkStatusInfo) {
        val newStep = statusInfo.step
        if (tpl is VoiceTeamPkTpl) {
            tpl.renderStatusInfo(statusInfo, controllerHandler?.getSelfRole()?.role ?: VoiceRoomAudienceRoleDecorator.AudienceRole.NONE)
        } else {
            GLog.e(TAG, "tpl is error: ${tpl::class.java}")
        }
        // 状态有变化，提示下用户
        if (newStep != lastGameStep && lastGameStep != null) {
            showFlowTips(newStep)
        }
        // This runs after showFlowTips because showFlowTips reads lastGameStep as the previous
        // step.
        lastGameStep = newStep
        lastStatusInfo = statusInfo
    }

    /**
     * Only the FIGHT step gets a time refresh between polls. Other steps, or a null cache, leave
     * the view as it is.
     */
    private fun updateStepTime(statusInfo: VoiceTeamPkStatusInfo?) {
        if (statusInfo != null && statusInfo.step == TeamPkController.FIGHT) {
            if (tpl is VoiceTeamPkTpl) {
                tpl.renderPkStepTime(statusInfo)
            } else {
                GLog.e(TAG, "tpl is error: ${tpl::class.java}")
            }
        }
    }

    /**
     * Offers the step after the current one, plus ADDTIME while in FIGHT. Examples: before any
     * status, NOTSTART gives a start-PK item; FIGHT gives end-PK plus add-time; PUNITIVE gives END
     * in red_light; END wraps back to FIGHT.
     */
    override fun createFlowMenu(): Pair<List<CommonBottomMenu>, (CommonBottomMenu) -> Boolean> {
        var curController = Companion.createStepController(lastGameStep?.step ?: 0)
        var nextController = Companion.findNextStepController(curController)
        val flowMenu = ArrayList<CommonBottomMenu>().apply {
            // The ext Pair carries the target controller, which the click handler below reads
            // back.
            add(CommonBottomMenu(0, ctx.getString(nextController.stepControllerDesc), nextController.stepControllerColor, Pair(nextController, false)))
            if (curController == TeamPkController.FIGHT) {
                add(CommonBottomMenu(0, ctx.getString(TeamPkController.ADDTIME.stepControllerDesc), Color.BLACK, Pair(TeamPkController.ADDTIME, false)))
            }
        }
        // The handler returns true when the item carries a Pair ext, which all items built here
        // do, and false otherwise.
        return Pair(flowMenu) {
            val ext = it.ext
            if (ext is Pair<*, *>) {
                val nextStep = ext.first as TeamPkController
                val statusInfo = lastStatusInfo

                // Every step except FIGHT is reported at click time with the elapsed game time.
                // FIGHT is reported only after the host confirms the dialog, and without a
                // duration.
                if (!TextUtils.isEmpty(nextStep.report) && statusInfo != null &&
                    nextStep != TeamPkController.FIGHT) {
                    val app = BaseApplication.getBaseApplication()
                    // Elapsed time is server time minus the status startTs. For example, 95000 -
                    // 5000 gives "90000" in ext0. It uses the last polled status, so it is skipped
                    // before the first status arrives.
                    val pkGameDuration = app.getServerTime()-statusInfo.startTs
                    ReportConfig.newBuilder(nextStep.report)
                        .setGameId(gameParams.programId)
                        .setAnchorId(gameParams.anchorId)
                        .setExt0(pkGameDuration.toString())
                        .report()
                }

                // START and END use gameController, while PUNITIVE and ADDTIME use
                // gameStepFlowController with 2 and 1 respectively. The outcome is only toasted;
                // the new step shows up through the next status poll.
                when(nextStep) {
                    TeamPkController.FIGHT -> {
                        // Starting a PK needs confirmation in a dialog. The other steps act right
                        // away.
                        val dialog = DialogUtil.createCustomDialog(ctx, ctx.getString(R.string.voice_room_team_pk_sure_start_game),
                            ctx.getString(R.string.voice_room_team_pk_start_game_tips))
                        dialog.setPositiveButton(R.string.ok, { _, _ ->
                            ReportConfig.newBuilder(nextStep.report)
                                .setGameId(gameParams.programId)
                                .setAnchorId(gameParams.anchorId)
                                .report()
                            // With no bound handler the safe call yields null, so nothing is sent
                            // and nothing is attached.
                            val d = controllerHandler?.gameController(true)
                                ?.subscribe(Consumer {
                                    ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                                }, Consumer {
                                    VoiceRoomOperatingProviderDecorator.toast(it)
                                })
                            if (d != null) {
                                d.attach(subscription)
                            }
                        })
                        dialog.show()
                    }
                    TeamPkController.END -> {
                        // END stops the game directly and shows no confirmation.
                        val d = controllerHandler?.gameController(false)
                            ?.subscribe(Consumer {
                                ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                            }, Consumer {
                                VoiceRoomOperatingProviderDecorator.toast(it)
                            })
                        if (d != null) {
                            d.attach(subscription)
                        }
                    }
                    TeamPkController.PUNITIVE -> {
                        val d = controllerHandler?.gameStepFlowController(2)
                            ?.subscribe(Consumer {
                                ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                            }, Consumer {
                                VoiceRoomOperatingProviderDecorator.toast(it)
                            })
                        if (d != null) {
                            d.attach(subscription)
                        }
                    }
                    TeamPkController.ADDTIME -> {
                        // 加时
                        val d = controllerHandler?.gameStepFlowController(1)
                            ?.subscribe(Consumer {
                                ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                            }, Consumer {
                                VoiceRoomOperatingProviderDecorator.toast(it)
                            })
                        if (d != null) {
                            d.attach(subscription)
                        }
                    }
                    else -> {
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * The game info is stored and rendered first, then the disposable is registered, then both
     * loops start. The two loops run independently of each other.
     */
    override fun onCreate(game: VoiceRoomGameInfo) {
        setGame(game)
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
        requestTeamPkStatus()
        requestPunitiveList()
    }

    /**
     * The animation id comes from the shared team-level repository value. TextUtils.isEmpty is
     * true for null, so a missing id plays nothing.
     */
    override fun onGameStart(danmaku: VideoDanmaku) {
        var luxAnimId = VoiceTeamLevelRepositoryImpl.value?.luxAnimId
        GLog.i(TAG, "GameStart $luxAnimId")
        if (!TextUtils.isEmpty(luxAnimId)) {
            operating.playLuxAnim(luxAnimId)
        }
    }

    override fun onGameUpdate(game: VoiceRoomGameInfo) {
        setGame(game)
    }

    override fun onGameEnd(danmaku: VideoDanmaku) {
        GLog.i(TAG, "onGameEnd")
    }

    /**
     * The handler is cleared here, but the Rx timers already in subscription are not disposed by
     * this call.
     */
    override fun destroy() {
        destroy = true
        handler.removeCallbacksAndMessages(null)
    }

    // 处理控制弹幕
    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {
        // Only logs. Neither command changes the game state; state changes come only from status
        // polling.
        if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_PAIR_SUCCESS) {
            GLog.i(TAG, "===> pair success by danmaku")
        } else if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_STATUS) {
            val danmaku = videoDanmakus.firstOrNull()
            if (danmaku != null) {
                try {
                    // A missing "st" key logs as step 0, which is NOTSTART. A value that is not an
                    // Int throws on the cast and is caught, so the danmaku is ignored.
                    var stepNum = danmaku.extMap.get("st") as Int? ?: 0
                    GLog.i(TAG, "step by danmaku: ${createStepController(stepNum)}")
                } catch (ex: Exception) {
                    return
                }
            }
        }
    }

    // 游戏类型
    override fun gameType(): VoiceRoomGameType {
        return VoiceRoomGameType.TEAM_PK
    }
}
