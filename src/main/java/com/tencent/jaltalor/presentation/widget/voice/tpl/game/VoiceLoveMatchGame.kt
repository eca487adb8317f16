/*
 * Drives a voice-room love-match game through fixed steps and lets a controller move it between
 * them. Each game update from onCreate or onGameUpdate goes through setGame, which maps the step
 * number to a LoveStepController, redraws the seat template and shows a toast when the step
 * changes. createFlowMenu builds bottom-menu entries for the next step and, where allowed, the
 * previous one; its callback sends the chosen move through controllerHandler. Separately, onCreate
 * starts a polling loop that refreshes the extra VIP audience list until destroy() is called.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import android.content.Context
import android.graphics.Color
import android.os.Handler
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameType
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator
import com.tencent.jaltalor.domain.interactor.voice.GetVipAudience
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.video.controller.CommonBottomMenuDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceGame.VoiceGameControllerHandler
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceLoveMatchTpl
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl
import io.reactivex.disposables.CompositeDisposable

class VoiceLoveMatchGame(
    val ctx: Context,
    val tpl: VoiceRoomSeatTpl,
    val gameParams:VoiceRoomTplFactory.GameParams,
    val operating : VoiceRoomOperatingProviderDecorator.VoiceRoomOperating
) : VoiceGame {

    /**
     * Step table in ascending step order (0 to 5); the next/previous lookups rely on this
     * declaration order. A showStepDesc or enterTips of 0 means there is no string, and
     * showFlowTips skips an enterTips of 0.
     */
    enum class LoveStepController(val step: Int,
                                  val showStepDesc:Int,
                                  val stepDesc: Int,
                                  val canGoBack: Boolean,
                                  val showNextStep: Boolean,
                                  val stepControllerDesc: Int,
                                  val stepControllerColor:Int,
                                  val enterTips:Int,
                                  val showVip: Boolean) {
        UNKNOWN(0, 0, R.string.voice_room_love_match_step_0,false, true, R.string.voice_room_love_match_step_controller_0,Color.BLACK,0,false),
        UPPER(1,R.string.voice_room_love_match_step_1, R.string.voice_room_love_match_step_1,false, true, R.string.voice_room_love_match_step_controller_1,Color.BLACK,0,false),
        COMMUNICATE(2,R.string.voice_room_love_match_step_2_with_index, R.string.voice_room_love_match_step_2,false, true,R.string.voice_room_love_match_step_controller_2,BaseApplication.getColor(R.color.white_bg_highlight_txt_color),R.string.voice_room_love_match_step_tips_2,true),
        CHOOSE(3, R.string.voice_room_love_match_step_3_with_index, R.string.voice_room_love_match_step_3,true, true,R.string.voice_room_love_match_step_controller_3,BaseApplication.getColor(R.color.white_bg_highlight_txt_color),R.string.voice_room_love_match_step_tips_3,true),
        PUBLISH(4, R.string.voice_room_love_match_step_4_with_index, R.string.voice_room_love_match_step_4,false, true,R.string.voice_room_love_match_step_controller_4,BaseApplication.getColor(R.color.white_bg_highlight_txt_color),R.string.voice_room_love_match_step_tips_4,true),
        END(5,R.string.voice_room_love_match_step_1, R.string.voice_room_love_match_step_5,false, true,R.string.voice_room_love_match_step_controller_5,BaseApplication.getColor(R.color.white_bg_highlight_txt_color),R.string.voice_room_love_match_step_tips_5,false)

    }

    /**
     * Last game info received; createFlowMenu reads its gameStep, and null counts as step 0.
     */
    private var game: VoiceRoomGameInfo? = null
    /**
     * Step shown last; it stays null until the first setGame, so the first update never shows a
     * step-change toast.
     */
    private var globalGameStep: LoveStepController? = null
    /**
     * VIP audience from the most recent successful poll, replaced as a whole each time.
     */
    private val extAudiences = mutableListOf<AudienceUserInfo>()
    private val subscription = CompositeDisposable()
    /**
     * Created without a Looper argument, so it posts to the thread that built this object; the
     * polling loop reschedules itself through it.
     */
    private val handler = Handler()
    internal var controllerHandler:VoiceGameControllerHandler? = null

    /**
     * Set by destroy(); once it is set, requestLoveMatchVipAudience returns at once and stops the
     * loop.
     */
    private var destroy = false

    /**
     * Gives each VIP entry the same index label on every call, then returns the live internal list
     * rather than a copy.
     */
    override fun getGameExtAudiences(): List<AudienceUserInfo> {
        extAudiences.forEach {
            it.indexLabel = ctx.getString(R.string.voice_room_index_label_for_vip)
        }
        return extAudiences
    }

    override fun gameType(): VoiceRoomGameType = VoiceRoomGameType.LOVE

    override fun bindEventHandler(hander: VoiceGameControllerHandler) {
        this.controllerHandler = hander
    }

    private fun setGame(value: VoiceRoomGameInfo?) {
        GLog.i(TAG, "game update")
        // A null game or null step becomes 0, which maps to UNKNOWN.
        val step = value?.gameStep ?: 0
        val current = createStepController(step)
        // update UI
        if (tpl is VoiceLoveMatchTpl) {
            // If no self role is known, NONE is passed, so the template still renders.
            tpl.renderGameStep(current, controllerHandler?.getSelfRole()?.role?:VoiceRoomAudienceRoleDecorator.AudienceRole.NONE)
        } else {
            GLog.e(TAG, "tpl is error: ${tpl.javaClass}")
        }
        val lastCopy = globalGameStep
        lastCopy?.also {
            // A toast appears only on a real change, for example UPPER to COMMUNICATE; a repeated
            // update with the same step stays silent.
            if (current != lastCopy) {
                showFlowTips(it, current)
            }
        }
        // update state
        globalGameStep = current
        game = value
    }

    private fun showFlowTips(last:LoveStepController, flow: LoveStepController){
        // Returning from CHOOSE to COMMUNICATE uses its own back message instead of COMMUNICATE's
        // usual enter tip.
        if(last == LoveStepController.CHOOSE && flow == LoveStepController.COMMUNICATE){
            ToastUtil.showToast(R.string.voice_room_love_match_step_tips_2_back)
        }else{
            if(flow.enterTips != 0){
                ToastUtil.showToast(flow.enterTips)
            }
        }
    }


    /**
     * Exact match on the step number. Any step number outside 0 to 5, for example 7, falls back to
     * COMMUNICATE.
     */
    private fun createStepController(step: Int): LoveStepController {
        return LoveStepController.values().find {
            it.step == step
        } ?: LoveStepController.COMMUNICATE
    }

    /**
     * Returns the first entry with a larger step, for example CHOOSE(3) gives PUBLISH(4). END has
     * no larger step, so it falls back to COMMUNICATE.
     */
    private fun findNextStepController(step: LoveStepController): LoveStepController {
        return LoveStepController.values().find {
            it.step > step.step
        } ?: LoveStepController.COMMUNICATE
    }

    /**
     * Returns the nearest entry with a smaller step, for example CHOOSE(3) gives COMMUNICATE(2).
     * UNKNOWN has none, so it falls back to COMMUNICATE.
     */
    private fun findLastStepController(step: LoveStepController): LoveStepController {
        return LoveStepController.values().lastOrNull {
            it.step < step.step
        } ?: LoveStepController.COMMUNICATE
    }

    private fun requestLoveMatchVipAudience() {
        if (destroy) {
            return
        }
        // Each success or failure schedules the next request, so the loop runs until the destroy
        // flag is set.
        GetVipAudience(gameParams.anchorId, gameParams.programId).execute()
                .subscribe({ dto ->
                    extAudiences.clear()
                    extAudiences.addAll(dto.audience.filterNotNull())
                    // The server's gop value sets the delay in milliseconds before the next poll.
                    handler.postDelayed({ requestLoveMatchVipAudience() }, dto.gop)
                }, { e ->
                    handler.postDelayed({ requestLoveMatchVipAudience() }, 2000)
                    GLog.e(TAG, "request love match vip error: " + e)
                }).attach(subscription)
    }

    override fun createFlowMenu(): Pair<List<CommonBottomMenuDialog.CommonBottomMenu>, (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean> {
        val step = game?.gameStep ?: 0
        val idx = createStepController(step)
        val nextIdx = findNextStepController(idx)

        val lastIdx = findLastStepController(idx)
        val menu = mutableListOf<CommonBottomMenuDialog.CommonBottomMenu>()
        // Every entry has showNextStep set to true, so the forward item is always added. Its ext
        // carries the target step with goBack set to false.
        if(idx.showNextStep){
            menu.add(CommonBottomMenuDialog.CommonBottomMenu(0, ctx.getString(nextIdx.stepControllerDesc), nextIdx.stepControllerColor, Pair(nextIdx, false)))
        }
        // Only CHOOSE allows going back. From CHOOSE, the menu offers PUBLISH forward and
        // COMMUNICATE back.
        if (idx.canGoBack) {
            menu.add(CommonBottomMenuDialog.CommonBottomMenu(0, ctx.getString(R.string.voice_room_love_match_goback_step, ctx.getString(lastIdx.stepDesc)), Color.BLACK, Pair(lastIdx, true)))
        }
        val callback: (CommonBottomMenuDialog.CommonBottomMenu) -> Boolean = callback@{ it ->
            val ext = it.ext
            // Returns true for menu items built here, which carry a Pair ext, and false for any
            // other item.
            if (ext is Pair<*, *>) {
                val lc = ext.first as LoveStepController
                val goBack = ext.second as Boolean
                when (lc) {
                    LoveStepController.CHOOSE, LoveStepController.PUBLISH -> {
                        // Moving to CHOOSE or PUBLISH sends the step number to the controller's
                        // step-flow call.
                        controllerHandler?.gameStepFlowController(lc.step)
                                ?.subscribe({
                                    ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                                }, {
                                    VoiceRoomOperatingProviderDecorator.toast(it)
                                })
                                ?.attach(subscription)
                    }
                    LoveStepController.COMMUNICATE -> {
                        // Reaching COMMUNICATE going forward, for example from UPPER, goes through
                        // gameController(true). Reaching it going back from CHOOSE goes through
                        // the step-flow call with step 2.
                        if(!goBack){
                            //进入下一阶段
                            controllerHandler?.gameController(true)?.subscribe({
                                ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                            }, {
                                VoiceRoomOperatingProviderDecorator.toast(it)
                            })?.attach(subscription)
                        }else{
                            //倒选
                            controllerHandler?.gameStepFlowController(lc.step)
                                ?.subscribe({
                                    ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                                }, {
                                    VoiceRoomOperatingProviderDecorator.toast(it)
                                })
                                ?.attach(subscription)
                        }

                    }
                    // Moving to END calls gameController(false). It does this at once if
                    // publishChecker passes; otherwise it waits until the user confirms in a
                    // dialog.
                    LoveStepController.END->{
                        val endGame = {
                            controllerHandler?.gameController(false)?.subscribe({
                                ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
                            }, {
                                VoiceRoomOperatingProviderDecorator.toast(it)
                            })?.attach(subscription)
                        }
                        if(publishChecker()){
                            endGame()
                        }else{
                            val d = DialogUtil.createCustomDialog(ctx, null, ctx.getString(R.string.voice_room_end_game_tips))
                            d.setPositiveButton(R.string.ok){dialog, which ->
                                endGame()
                            }
                            d.show()
                        }
                    }
                    else -> {
                    }
                }
                return@callback true
            } else {
                return@callback false
            }
        }
        return Pair(menu, callback)
    }

    /**
     * Delegates the audience-publish check to the operating provider.
     */
    internal fun publishChecker() = operating.checkAudiencesStatusPublish()

    /**
     * Applies the first state before the VIP polling starts. Registering subscription with the
     * evictor hands over the Rx subscriptions this game collects.
     */
    override fun onCreate(game: VoiceRoomGameInfo) {
        setGame(game)
        SubscriptionEvictor.getInstance().register2Evictor(subscription)
        requestLoveMatchVipAudience()
    }

    override fun onGameStart(danmaku: VideoDanmaku) {
        GLog.i(TAG, "GameStart")
    }

    override fun onGameUpdate(game: VoiceRoomGameInfo) {
        setGame(game)
    }

    override fun onGameEnd(danmaku: VideoDanmaku) {
        GLog.i(TAG, "onGameEnd")
    }

    override fun handleCommandDanmaku(type: Int, videoDanmakus: List<VideoDanmaku>) {
        // Both command types are only logged here; step changes actually take effect through
        // onGameUpdate.
        if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_PAIR_SUCCESS) {
            // 配对成功
            GLog.i(TAG, "===> pair success by danmaku")
        } else if (type == VideoDanmaku.MESSAGE_TYPE_CMD_VOICE_LIVE_GAME_STATUS) {
            // 阶段
            videoDanmakus.firstOrNull()?.also {
                try {
                    // The "st" extra is cast to Int?; a failed cast or lookup is caught and
                    // ignored, so a bad message cannot stop command handling.
                    val step = it.extMap["st"] as Int?
                    GLog.i(TAG, "step by danmaku: ${createStepController(step ?: 0)}")
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Stops polling by setting the flag and removing every pending post on the handler.
     * Subscriptions in subscription are left as they are here.
     */
    override fun destroy() {
        destroy = true
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "VoiceLoveMatchGame"
    }
}
