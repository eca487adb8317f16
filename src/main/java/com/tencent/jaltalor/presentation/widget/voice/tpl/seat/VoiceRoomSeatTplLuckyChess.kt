/*
 * Builds the lucky chess seat layout for a voice room: a hidden rule view and a centred host seat
 * on row 0, four equal-width audience seats on row 1, and an entrance panel on row 2.
 * onGameInfoUpdate sets the game step and its label. updateOnBoardAudiences stores the role, the
 * seat list and the signed-in user's own entry. Both then recompute the entrance button text from
 * role, step and the user's status. setOnSeatWidgetClickListener wires the clicks, and button and
 * panel clicks first pass checkAudienceLucyChessStatus, which can show a toast and block the
 * callback.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.databinding.VoiceRoomLuckyChessEntranceBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator.AudienceRole
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator.VoiceAudienceRole
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRuleView
import com.tencent.jaltalor.presentation.widget.voice.tpl.VoiceRoomTplFactory
import com.tencent.jaltalor.R
import org.jetbrains.anko.dip

class VoiceRoomSeatTplLuckyChess(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var gameParams: VoiceRoomTplFactory.GameParams? = null) :
    AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "VoiceRoomSeatTplLuckyChess"

        //开始游戏所需的最少嘉宾数
        const val COUNT = 1
    }

    /**
     * Declares only empty open hooks, so a subclass overrides just the show or close event it
     * needs.
     */
    abstract class LuckyChessCountDownDlgLifeListener {

        open fun onShow() {}

        open fun onClose() {}
    }

    /**
     * An update whose step equals curGameStep returns early, so repeated pushes of the same step
     * leave lastGameStep, the label and the button untouched.
     */
    fun onGameInfoUpdate(voiceRoomGameInfo: VoiceRoomGameInfo) {
        if (voiceRoomGameInfo.gameStep == curGameStep) {
            GLog.w(TAG, "onGameInfoUpdate# game step is the same, need not to do.")
            return
        }
        // The outgoing step is saved unless the incoming one equals lastGameStep: cur 1, last 0,
        // incoming 2 gives last 1, cur 2; cur 2, last 1, incoming 1 keeps last 1 and sets cur 1.
        if (voiceRoomGameInfo.gameStep != lastGameStep) {
            this.lastGameStep = curGameStep
        }

        curGameStep = voiceRoomGameInfo.gameStep
        // Steps 0 and 1 share the init label and 2 shows playing; any other step leaves the
        // previous label in place.
        when (curGameStep) {
            0, 1 -> {
                luckyChessEntranceBinding.tvLuckyChessStep.text =
                    context.getString(R.string.lucky_chess_step_init)
            }
            2 -> {
                luckyChessEntranceBinding.tvLuckyChessStep.text =
                    context.getString(R.string.lucky_chess_step_playing)
            }
        }
        // Host and master button text depends on curGameStep, so the button is refreshed after
        // every accepted step change.
        updateLuckyChessEntranceBtn()
    }

    // 记录上一个游戏阶段，用于和新的游戏阶段对比
    @Volatile
    var lastGameStep: Int = 0

    /**
     * A NONE role takes the onlooker branch in updateLuckyChessEntranceBtn and makes
     * checkAudienceLucyChessStatus return false.
     */
    @Volatile
    var userRole: VoiceAudienceRole = VoiceAudienceRole(AudienceRole.NONE, -1)

    /**
     * Throughout this class 0 and 1 both mean the game has not started and 2 means playing; init
     * seeds it from gameParams, defaulting to 0.
     */
    @Volatile
    var curGameStep: Int = 0

    @Volatile
    private var audienceUserInfoList: List<AudienceUserInfo> = arrayListOf()

    /**
     * Overwritten only when the signed-in uid is found, so it keeps the previous match if a later
     * list no longer contains the user.
     */
    private var curAudienceUserInfo: AudienceUserInfo? = null

    //主持位置
    private val hosterView: VoiceRoomSeatView by lazy {
        // First accessed in init, where it is inserted at index 0 of childViews ahead of the
        // audience seats.
        createVoiceRoomHosterSeatView()
    }

    private val luckyChessEntranceBinding: VoiceRoomLuckyChessEntranceBinding by lazy {
        // Inflated without a parent so init can attach it to row 2 with its own layout params;
        // unlike onGameInfoUpdate, an unknown step falls back to the init label here.
        DataBindingUtil.inflate<VoiceRoomLuckyChessEntranceBinding>(LayoutInflater.from(context),
            R.layout.voice_room_lucky_chess_entrance, null, false).apply {
            tvLuckyChessStep.text =
                when (curGameStep) {
                    0, 1 -> {
                        context.getString(R.string.lucky_chess_step_init)
                    }
                    2 -> {
                        context.getString(R.string.lucky_chess_step_playing)
                    }
                    else -> {
                        context.getString(R.string.lucky_chess_step_init)
                    }
                }
        }
    }

    init {
        // Must run before the lazy entrance binding is first touched at the row 2 step, because
        // that binding reads curGameStep for its initial label.
        this.curGameStep = gameParams?.gameInfo?.gameStep ?: 0
        //游戏规则
        ruleView = VoiceRuleView(context)
        (ruleView as VoiceRuleView).findViewById<TextView>(R.id.voice_game_rule_btn)?.text =
            context.getString(R.string.lucky_chess_rule_and_history)
        // The rule view goes into row 0 with a 17 dp top margin and is then set to GONE, so it
        // takes no space in the layout.
        binding.voiceRoomSeatLine0.addView(ruleView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    topMargin = context.dp2px(17F).toInt()
                })
        ruleView?.visibility = View.GONE

        // The host takes index 0 of childViews, and the loop below fills indices 1 to 4 in
        // creation order.
        childViews.add(0, hosterView)
        // The host seat is fixed at 103 dp wide and centred horizontally in row 0.
        binding.voiceRoomSeatLine0.addView(hosterView.view,
            RelativeLayout.LayoutParams(context.dp2px(103F).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            })

        (0 until 4).forEach { i ->
            createVoiceRoomAudienceSeatView().apply {
                // Tags each audience seat with the lucky chess seat type's remote value; the ?.
                // call skips tagging when the seat has no view model.
                viewModel?.seatType?.set(VoiceRoomSeatType.LUCKY_CHESS.remote)
                childViews.add(i + 1, this)
                // Zero width with weight 1 gives each of the four seats an equal share of row 1.
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.weight = 1F
                if (i / 4 == 0) binding.voiceRoomSeatLine1.addView(view, lp)
            }
        }

        // The entrance panel fills the width of row 2 with a 12 dp top margin and all other
        // margins at 0.
        binding.voiceRoomSeatLine2.addView(luckyChessEntranceBinding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                this.topMargin = context.dip(12)
                this.bottomMargin = 0
                this.leftMargin = 0
                this.rightMargin = 0
            })
    }

    override fun getSeatType(): VoiceRoomSeatType {
        return VoiceRoomSeatType.LUCKY_CHESS
    }

    override fun updateOnBoardAudiences(
        audienceUserInfoList: List<AudienceUserInfo>,
        role: VoiceAudienceRole,
    ) {
        // The base class updates the seats first; the fields stored after it feed the entrance
        // button and the click checks.
        super.updateOnBoardAudiences(audienceUserInfoList, role)
        userRole = role
        this.audienceUserInfoList = audienceUserInfoList
        // Finds the signed-in account's uid in the new list; the ?. accepts null entries in the
        // list.
        this.audienceUserInfoList.firstOrNull { it?.uid == AccountUtil.getUid() }?.let {
            curAudienceUserInfo = it
        }
        updateLuckyChessEntranceBtn()
    }

    /**
     * 根据用户不同身份修改按钮文案
     */
    private fun updateLuckyChessEntranceBtn() {
        // Role picks the rule: online audiences follow their own status, host and master follow
        // the game step, and every other role, NONE included, gets the watch text.
        when (userRole.role) {
            AudienceRole.ROOM_ONLINE -> {
                // Status 0 gives ready, 1 cancel ready, 2 quit game, 3 join game; any other
                // status, or no own entry, leaves the text unchanged.
                when (curAudienceUserInfo?.luckyChessStatus) {
                    0 -> {
                        //设置文案为准备
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                            context.getString(R.string.lucky_chess_guest_entrance_btn_ready)
                    }
                    1 -> {
                        //设置文案为取消准备
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                            context.getString(R.string.lucky_chess_guest_entrance_cancel_ready)
                    }
                    2 -> {
                        //设置文案为退出游戏
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                            context.getString(R.string.lucky_chess_guest_entrance_quit_game)
                    }
                    3 -> {
                        //设置文案为参与游戏
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                                context.getString(R.string.lucky_chess_guest_entrance_participate_in_game)
                    }
                }
            }
            AudienceRole.ROOM_HOST, AudienceRole.ROOM_MASTER -> {
                // For example, a master at step 2 sees end game, while at step 3 neither branch
                // matches and the text stays as it was.
                when (curGameStep) {
                    0, 1 -> {
                        //开始游戏
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                            context.getString(R.string.lucky_chess_host_entrance_start_game)
                    }
                    2 -> {
                        //结束游戏
                        luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                            context.getString(R.string.lucky_chess_host_entrance_end_game)
                    }
                }
            }
            else -> {
                //设置文案为围观棋局
                luckyChessEntranceBinding.btnLuckyChessSwitch.text =
                        context.getString(R.string.lucky_chess_on_looker_watch_game)
            }
        }
    }

    /**
     * Each call replaces the earlier wiring: the rule view and the history text both end up in
     * onClickLuckyChessRule, while the button and the panel clicks are gated by the status check.
     */
    override fun setOnSeatWidgetClickListener(action: VoiceRoomSeatTpl.SeatWidgetClickListener) {
        onSeatClickAction = action
        ruleView?.setOnClickListener(RuleClickListener(action))

        // Button and panel share the same gate but call different callbacks, each passing the
        // role, own entry and step as they are at click time.
        luckyChessEntranceBinding.btnLuckyChessSwitch.setOnClickListener {
            //检查游客准备状态
            val canStartGame = checkAudienceLucyChessStatus()
            if (canStartGame) {
                action.onClickLuckyChessEntranceBtn(userRole, curAudienceUserInfo, curGameStep)
            }
        }
        luckyChessEntranceBinding.root.setOnClickListener {
            //检查游客准备状态
            val canStartGame = checkAudienceLucyChessStatus()
            if (canStartGame) {
                action.onClickLuckyChessEntrance(userRole, curAudienceUserInfo, curGameStep)
            }
        }
        luckyChessEntranceBinding.tvLuckyChessHistory.setOnClickListener(
            HistoryClickListener(
                action)
        )
    }

    /**
     * Returns whether a button or panel click may go ahead; host, master and normal user blocks
     * also show a toast.
     */
    private fun checkAudienceLucyChessStatus(): Boolean {
        //检查用户状态
        if (audienceUserInfoList.isNullOrEmpty()) {
            return false
        }
        if (userRole.role == AudienceRole.NONE) {
            return false
        }
        when (userRole.role) {
            // Host and master need enough ready guests at steps 0 and 1; at any other step they
            // pass at once.
            AudienceRole.ROOM_MASTER, AudienceRole.ROOM_HOST -> {
                when (curGameStep) {
                    0, 1 -> {
                        //去掉主持人
                        val availableAudiences = audienceUserInfoList.filter { audience ->
                            audience != null && !audience.isHoster && audience.uid != 0L
                        }
                        //房间人数是否够
                        if (availableAudiences.size < COUNT) {
                            // With COUNT at 1, a list that holds only the host leaves zero guests
                            // and shows the not-enough toast.
                            QQToast.makeText(context,
                                R.string.lucky_chess_game_audience_unenough_tips,
                                Toast.LENGTH_SHORT).show()
                            return false
                        }
                        //用户状态是否都准备完成
                        availableAudiences.forEach { audience ->
                            if (audience != null && audience.luckyChessStatus == 0) {
                                // Any guest still at status 0 blocks the start; guests with
                                // statuses 1 and 0 fail on the second one.
                                QQToast.makeText(context,
                                    R.string.lucky_chess_game_audience_unready_tips,
                                    Toast.LENGTH_SHORT).show()
                                return false
                            }
                        }
                    }
                    else -> {
                        return true
                    }
                }

            }
            // Normal users may go ahead only while the step is 2; ROOM_ONLINE and the remaining
            // roles fall through to true.
            AudienceRole.ROOM_NORMAL_USER -> {
                if (curGameStep != 2) {
                    QQToast.makeText(context,
                        R.string.lucky_chess_game_not_start_tips,
                        Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            else -> {}
        }
        return true
    }

}
