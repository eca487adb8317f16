/*
 * Builds a nine-seat voice-room template for a two-team PK game: one host seat, eight small
 * audience seats in four rows, and a panel with each team's score, level icon, progress bar, top
 * supporter and a punishment label. Callers push server state through renderStatusInfo. It redraws
 * the panel, compares the new step with the status it stored last time to detect transitions, and
 * then stores the new status. The click handlers and renderPunitiveInfo read that stored status,
 * and getAudienceAnim reads the levels that the level icons report back. New supporters are queued
 * and shown one dialog at a time by VipDescHandler.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkPunitiveInfo
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkStatusInfo
import com.tencent.jaltalor.data.model.voice.VoiceTeamPkVipInfo
import com.tencent.jaltalor.data.repository.TeamLevelConfig
import com.tencent.jaltalor.data.repository.TeamResultAnimation
import com.tencent.jaltalor.data.repository.VoiceTeamLevelRepositoryImpl
import com.tencent.jaltalor.databinding.VoiceRoomTeamPkLayoutBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator.AudienceRole
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGameVipDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomTeamResultDialog
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceTeamPkGame
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedList
import org.jetbrains.anko.textColorResource

class VoiceTeamPkTpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "VoiceTeamPkTpl"
    }

    /**
     * Level reported last by the left level icon's callback in init, 0 until the first callback;
     * getAudienceAnim uses it for audiences whose teamType is 1.
     */
    private var currentLeftLevel = 0

    /**
     * Level reported last by the right level icon's callback; getAudienceAnim uses it for every
     * teamType other than 1.
     */
    private var currentRightLevel = 0

    /**
     * Status from the previous renderStatusInfo call, null before the first call. Step comparisons
     * against it decide when frames are reset and when the result dialog opens, and the click
     * handlers read its step and supporters.
     */
    private var lastGameStatusInfo: VoiceTeamPkStatusInfo? = null

    /**
     * Passed with currentPunitiveId when the punishment label is clicked; stays null until
     * setPunitiveList supplies it.
     */
    private var punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>? = null

    /**
     * Created on first access in init and added to childViews before the eight small seats.
     */
    private val hosterHoster: VoiceRoomSeatView by lazy { createVoiceRoomAudienceSeatView() }

    /**
     * Inflated without a parent; init attaches its root to the first seat line of the base
     * template.
     */
    private val rootLayout: VoiceRoomTeamPkLayoutBinding by lazy {
        VoiceRoomTeamPkLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    /**
     * Level configs keyed by level, filled on demand by getAudienceAnim from the repository;
     * nothing here removes entries, so a cached config lasts for the life of the view.
     */
    private val leftLevelCache: MutableMap<Int, TeamLevelConfig> = LinkedHashMap()
    private val rightLevelCache: MutableMap<Int, TeamLevelConfig> = LinkedHashMap()

    /**
     * Supporter dialogs waiting to be shown; the head is the dialog on screen or about to be, and
     * it is removed only when that dialog is dismissed.
     */
    private val queue: LinkedList<VoiceRoomGameVipDialog.VipDescData> = LinkedList()
    /**
     * Built on the first addVipDesc; a Handler made with no Looper argument binds to the Looper of
     * the creating thread, so that first call has to run on a thread with a Looper.
     */
    private val vipDescHandler by lazy {
        VipDescHandler(queue, context)
    }

    /**
     * -1 means no punishment is set; setPunitiveInfo also uses -1 for an empty or null id.
     */
    private var currentPunitiveId = -1

    /**
     * Text placed into the punishment label; setPunitiveInfo swaps an empty or null value for a
     * fallback string.
     */
    private var punitiveMsg:String? = ""

    init {
        hosterHoster.let {
            // The host seat goes into the panel's host container, the same one
            // getVoiceRoomSeatViewLayout returns.
            getVoiceRoomSeatViewLayout().addView(it.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // The rule button is the panel's own button, hidden here; setOnSeatWidgetClickListener
        // wires its click.
        ruleView = ruleBtnView
        ruleView?.visibility = View.GONE

        childViews.add(hosterHoster)

        val vicePos2 = binding.voiceRoomSeatLine0

        // The whole team panel sits in the first seat line of the base layout.
        vicePos2.addView(rootLayout.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // One params object is shared by all eight small seats: zero width with weight 1 splits
        // each row evenly between its two seats, at a fixed 104dp height.
        val layoutParams = LinearLayout.LayoutParams(0, dp(104f))

        layoutParams.weight = 1f


        // two small audience seats per team row
        listOf<ViewGroup>(rootLayout.voiceRoomTeamPkLeft1,
                rootLayout.voiceRoomTeamPkRight1,
                rootLayout.voiceRoomTeamPkLeft2,
                rootLayout.voiceRoomTeamPkRight2).forEachIndexed { index, linearLayout ->
            repeat(2) {
                val seatView = createSmallVoiceRoomAudienceSeatView()
                childViews.add(seatView)
                linearLayout.addView(seatView.view, layoutParams)
            }
        }

        // Fixed 10dp gap below the seat lines.
        binding.voiceRoomSeatSpace.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(10f))

        // The callback receives the level the icon settles on. The argument 3 matches the one
        // getAudienceAnim and handleTeamResult pass for the left side, and 5 matches the right.
        rootLayout.levelIconLeft.bindTargetView(rootLayout.voiceTeamPkFrameLeft, rootLayout.voiceRoomTeamPkAnimLayout, rootLayout.voiceRoomTeamPkMaskLayout, 3) {
            GLog.i(TAG, "Current Left Level: $it")
            currentLeftLevel = it
        }

        rootLayout.levelIconRight.bindTargetView(rootLayout.voiceTeamPkFrameRight, rootLayout.voiceRoomTeamPkAnimLayout, rootLayout.voiceRoomTeamPkMaskLayout, 5) {
            GLog.i(TAG, "Current Right Level: $it")
            currentRightLevel = it
        }

        // The two colours and the mask drawable style the left team's bar; the right bar below
        // gets its own pair and mask.
        rootLayout.voiceRoomTeamPkLeftProgressBar.apply {
            setColor(Color.parseColor("#FFBD37"), Color.parseColor("#FFEF8A"))
            setMaskDrawable(ContextCompat.getDrawable(context, R.drawable.voice_room_team_left_progress))
        }

        rootLayout.voiceRoomTeamPkRightProgressBar.apply {
            setColor(Color.parseColor("#68B945"), Color.parseColor("#C1F56D"))
            setMaskDrawable(ContextCompat.getDrawable(context, R.drawable.voice_room_team_right_progress))
        }
    }

    /**
     * For a seated audience (uid not 0), returns the animated frame URL for its team's current
     * level. teamType 1 uses the left level with argument 3, and any other teamType uses the right
     * level with 5. The per-side cache is checked first, then the repository's first config with a
     * matching level, which is then cached. Example: teamType 2, currentRightLevel 4 and an empty
     * right cache finds level 4 in the repository, stores it under key 4 and returns
     * getDynamicIconUrl(5). A zero uid, a missing repository value or no matching level falls back
     * to super.
     */
    override fun getAudienceAnim(audience: AudienceUserInfo): String {
        if (audience.uid != 0L) {
            when (audience.teamType) {
                1 -> {
                    val level = currentLeftLevel
                    val config = leftLevelCache[level]
                    if (config != null) {
                        return config.getDynamicIconUrl(3)
                    } else {
                        val cfg = VoiceTeamLevelRepositoryImpl.value?.levelConfigs?.firstOrNull { it.level == level }
                        if (cfg != null) {
                            leftLevelCache[level] = cfg
                            return cfg.getDynamicIconUrl(3)
                        }
                    }
                }
                else -> {
                    val level = currentRightLevel
                    val config = rightLevelCache[level]
                    if (config != null) {
                        return config.getDynamicIconUrl(5)
                    } else {
                        val cfg = VoiceTeamLevelRepositoryImpl.value?.levelConfigs?.firstOrNull { it.level == level }
                        if (cfg != null) {
                            rightLevelCache[level] = cfg
                            return cfg.getDynamicIconUrl(5)
                        }
                    }
                }
            }
        }
        return super.getAudienceAnim(audience)
    }

    /**
     * Super stores the listener first; the panel's buttons then forward their clicks to that same
     * onSeatClickAction.
     */
    override fun setOnSeatWidgetClickListener(action: VoiceRoomSeatTpl.SeatWidgetClickListener) {
        super.setOnSeatWidgetClickListener(action)

        rootLayout.voiceGameRuleBtn.setOnClickListener {
            onSeatClickAction?.onGameRuleClick()
        }

        rootLayout.voiceRoomTeamPkRank.setOnClickListener {
            onSeatClickAction?.onRankClick()
        }

        rootLayout.punishmentText.setOnClickListener {
            // The punishment picker opens only before any status arrives or while the step is
            // NOTSTART or END; during other steps a tip toast is shown.
            if (lastGameStatusInfo == null ||
                    lastGameStatusInfo?.step == VoiceTeamPkGame.TeamPkController.NOTSTART ||
                    lastGameStatusInfo?.step == VoiceTeamPkGame.TeamPkController.END) {
                onSeatClickAction?.onPunitiveClick(currentPunitiveId, punitiveList)
            } else {
                ToastUtil.showToast(R.string.voice_room_team_pk_punitive_tips)
            }
        }

        rootLayout.voiceRoomTeamPkRightGodLayout.setOnClickListener {
            // A uid of 0 is passed when there is no status yet or the right (green) side has no
            // supporter.
            onSeatClickAction?.onGodClick(lastGameStatusInfo?.vipGreen?.uid?: 0)
        }

        rootLayout.voiceRoomTeamPkLeftGodLayout.setOnClickListener {
            onSeatClickAction?.onGodClick(lastGameStatusInfo?.vipYellow?.uid?: 0)
        }
    }

    fun setPunitiveList(punitiveList: ArrayList<VoiceTeamPkPunitiveInfo>?) {
        // Stores the caller's list reference as given.
        this.punitiveList = punitiveList
    }

    fun setPunitiveInfo(gameInfo: VoiceRoomGameInfo?) {
        punitiveMsg = gameInfo?.punitiveMsg
        // An empty or null id gives -1, so "12" becomes 12; an id that is not numeric makes toInt
        // throw NumberFormatException.
        currentPunitiveId = if (TextUtils.isEmpty(gameInfo?.punitiveId)) -1 else gameInfo?.punitiveId?.toInt() ?: -1
        GLog.d(TAG, "setPunitiveInfo() punitiveMsg = $punitiveMsg, currentPunitiveId = ${gameInfo?.punitiveId}")
        // Runs after the log, so the log shows the raw message and not the fallback.
        punitiveMsg = if (TextUtils.isEmpty(punitiveMsg)) context.getString(R.string.voice_room_team_pk_punitive_unknow) else punitiveMsg
    }

    private fun renderPunitiveInfo(role: AudienceRole) {
        // Only the room master or host may tap the label, and only while the stored step is
        // NOTSTART or END. The clickable state also picks the format resource: the button wording
        // when tappable, plain text otherwise, both filled with punitiveMsg.
        rootLayout.punishmentText.isClickable = (role == AudienceRole.ROOM_MASTER || role == AudienceRole.ROOM_HOST) && (
                lastGameStatusInfo?.step == VoiceTeamPkGame.TeamPkController.NOTSTART ||
                        lastGameStatusInfo?.step == VoiceTeamPkGame.TeamPkController.END)
        if (rootLayout.punishmentText.isClickable) {
            rootLayout.punishmentText.text = context.getString(R.string.voice_room_team_pk_punishment_btn, punitiveMsg)
        } else {
            rootLayout.punishmentText.text = context.getString(R.string.voice_room_team_pk_punishment_text, punitiveMsg)
        }
    }

    fun renderStatusInfo(statusInfo: VoiceTeamPkStatusInfo, role: AudienceRole) {
        rootLayout.voiceRoomTeamPkStepDesc.setText(statusInfo.step.stepDesc)

        rootLayout.scoreLeft.text = statusInfo.scoreInfoYellow.score.toString()
        rootLayout.scoreRight.text = statusInfo.scoreInfoGreen.score.toString()
        rootLayout.levelIconLeft.setLevelUpdate(statusInfo.scoreInfoYellow.level)
        rootLayout.levelIconRight.setLevelUpdate(statusInfo.scoreInfoGreen.level)

        // Bars show progress inside the current level. Start 100, end 300 and score 180 give max
        // 200 and progress 80. When the range is 0 or negative, the bar is drawn full at 1 of 1.
        if (statusInfo.scoreInfoYellow.level_end_score - statusInfo.scoreInfoYellow.level_start_score > 0) {
            rootLayout.voiceRoomTeamPkLeftProgressBar.setMax(statusInfo.scoreInfoYellow.level_end_score - statusInfo.scoreInfoYellow.level_start_score)
            rootLayout.voiceRoomTeamPkLeftProgressBar.setProgress(statusInfo.scoreInfoYellow.score - statusInfo.scoreInfoYellow.level_start_score)
        } else {
            rootLayout.voiceRoomTeamPkLeftProgressBar.setMax(1)
            rootLayout.voiceRoomTeamPkLeftProgressBar.setProgress(1)
        }

        if (statusInfo.scoreInfoGreen.level_end_score - statusInfo.scoreInfoGreen.level_start_score > 0) {
            rootLayout.voiceRoomTeamPkRightProgressBar.setMax(statusInfo.scoreInfoGreen.level_end_score - statusInfo.scoreInfoGreen.level_start_score)
            rootLayout.voiceRoomTeamPkRightProgressBar.setProgress(statusInfo.scoreInfoGreen.score - statusInfo.scoreInfoGreen.level_start_score)
        } else {
            rootLayout.voiceRoomTeamPkRightProgressBar.setMax(1)
            rootLayout.voiceRoomTeamPkRightProgressBar.setProgress(1)
        }

        renderGodAudience(statusInfo.vipYellow, statusInfo.vipGreen)

        renderPkStepTime(statusInfo)

        // Skipped on the first render. After that, moving from any other step into NOTSTART or END
        // restores both team frames.
        if (lastGameStatusInfo != null) {
            if (lastGameStatusInfo?.step != statusInfo.step &&
                    (statusInfo.step == VoiceTeamPkGame.TeamPkController.NOTSTART
                            || statusInfo.step == VoiceTeamPkGame.TeamPkController.END)) {
                handleGameReset()
            }
        }

        // Leaving FIGHT for any other step opens the result dialog. The early return skips the
        // PUNITIVE branch below but still refreshes the punishment label and stores the status.
        if (lastGameStatusInfo != null && lastGameStatusInfo?.step == VoiceTeamPkGame.TeamPkController.FIGHT && statusInfo.step != lastGameStatusInfo?.step) {
            GLog.i(TAG, statusInfo.step.toString())
            handleTeamResult(statusInfo.fightStatus, statusInfo)
            renderPunitiveInfo(role)
            lastGameStatusInfo = statusInfo
            return
        }

        // Covers a first render that arrives already in PUNITIVE: no result dialog is shown, only
        // the losing frame is marked. fightStatus 1 marks the right frame, and any other value
        // marks the left.
        if(lastGameStatusInfo == null && statusInfo.step == VoiceTeamPkGame.TeamPkController.PUNITIVE) {
            if(statusInfo.fightStatus == 1) {
                rootLayout.voiceTeamPkFrameRight.setBackgroundResource(R.drawable.voice_team_pk_failed)
            } else {
                rootLayout.voiceTeamPkFrameLeft.setBackgroundResource(R.drawable.voice_team_pk_failed)
            }
        }

        renderPunitiveInfo(role)
        lastGameStatusInfo = statusInfo
    }

    private fun renderGodAudience(vipYellow: VoiceTeamPkVipInfo, vipGreen: VoiceTeamPkVipInfo) {
        // A uid of 0 means the side has no supporter, so the full mask replaces the avatar and its
        // partial mask.
        rootLayout.voiceRoomTeamPkLeftGod.visibility = if (vipYellow.uid == 0L) View.GONE else View.VISIBLE
        rootLayout.voiceRoomTeamPkLeftGodMask.visibility = if (vipYellow.uid == 0L) View.GONE else View.VISIBLE
        rootLayout.voiceRoomTeamPkLeftGodMaskFull.visibility = if (vipYellow.uid == 0L) View.VISIBLE else View.GONE
        rootLayout.voiceRoomTeamPkRightGod.visibility = if (vipGreen.uid == 0L) View.GONE else View.VISIBLE
        rootLayout.voiceRoomTeamPkRightGodMask.visibility = if (vipGreen.uid == 0L) View.GONE else View.VISIBLE
        rootLayout.voiceRoomTeamPkRightGodMaskFull.visibility = if (vipGreen.uid == 0L) View.VISIBLE else View.GONE
        // The view's tag holds the last loaded URL, so an unchanged avatar is not reloaded on
        // every status push.
        if (vipYellow.uid != 0L && !TextUtils.equals(rootLayout.voiceRoomTeamPkLeftGod.tag?.toString(), vipYellow.face_url)) {
            rootLayout.voiceRoomTeamPkLeftGod.setImageURI(vipYellow.face_url)
            rootLayout.voiceRoomTeamPkLeftGod.tag = vipYellow.face_url
        }
        if (vipGreen.uid != 0L && !TextUtils.equals(rootLayout.voiceRoomTeamPkRightGod.tag?.toString(), vipGreen.face_url)) {
            rootLayout.voiceRoomTeamPkRightGod.setImageURI(vipGreen.face_url)
            rootLayout.voiceRoomTeamPkRightGod.tag = vipGreen.face_url
        }
        // the root tag is only set after the first render, so no dialog shows on the initial state
        if (rootLayout.root.tag != null) {
            // A dialog is queued only when the supporter's uid differs from the stored status, so
            // repeated pushes with the same supporter queue nothing.
            if (vipYellow.uid != 0L &&
                    (lastGameStatusInfo?.vipYellow == null || lastGameStatusInfo?.vipYellow?.uid != vipYellow.uid)) {
                addVipDesc(VoiceRoomGameVipDialog.VipDescData(context.getString(R.string.voice_room_team_left_god),
                        vipYellow.face_url, vipYellow.nick_name, AudienceUserInfo.coverBorderColor(null, true)))
            }
            if (vipGreen.uid != 0L &&
                    (lastGameStatusInfo?.vipGreen == null || lastGameStatusInfo?.vipGreen?.uid != vipGreen.uid)) {
                addVipDesc(VoiceRoomGameVipDialog.VipDescData(context.getString(R.string.voice_room_team_right_god),
                        vipGreen.face_url, vipGreen.nick_name, AudienceUserInfo.coverBorderColor(null, true)))
            }
        }
        // Marks that the first render has run, which enables the supporter dialogs above from the
        // next call on.
        rootLayout.root.tag = true
    }

    /**
     * Each message shows the queue's head as a dialog. On dismiss, the head is removed and another
     * message is posted after 1000 ms to show the next one; an empty queue makes firstOrNull null
     * and ends the chain. Weak references let the queue and context be collected, and once either
     * is gone nothing is shown and the chain also stops.
     */
    class VipDescHandler(queue: LinkedList<VoiceRoomGameVipDialog.VipDescData>, ctx: Context) : Handler() {
        private val queue: WeakReference<LinkedList<VoiceRoomGameVipDialog.VipDescData>> = WeakReference(queue)
        private val ctx: WeakReference<Context> = WeakReference(ctx)

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            queue.get()?.apply {
                this.firstOrNull()?.let { desc ->
                    ctx.get()?.let {
                        VoiceRoomGameVipDialog.show(it,
                                desc).setOnDismissListener(DialogInterface.OnDismissListener {
                            if (this.size > 0) {
                                this.removeFirst()
                            }
                            sendEmptyMessageDelayed(0, 1000)
                        })
                    }
                }
            }
        }
    }

    private fun addVipDesc(vipDesc: VoiceRoomGameVipDialog.VipDescData) {
        // Only an empty queue starts the handler. Otherwise the running chain reaches the new
        // entry: with one dialog showing, a second entry is shown about a second after the first
        // is dismissed.
        val needToHandle = queue.size > 0
        queue.add(vipDesc)
        if (!needToHandle) {
            vipDescHandler.sendEmptyMessage(0)
        }
    }

    private fun handleGameReset() {
        // Restores both frames to their normal backgrounds, undoing any failed marking.
        rootLayout.voiceTeamPkFrameRight.setBackgroundResource(R.drawable.voice_team_pk_frame_right)
        rootLayout.voiceTeamPkFrameLeft.setBackgroundResource(R.drawable.voice_team_pk_frame_left)
    }

    /**
     * status 1 means the left team won: result index 0, left win animation, the yellow supporter
     * and team audiences under key 1, with the right frame marked failed. status 2 mirrors this
     * for the right team with index 1 and key 2. Any other value builds a draw with each side's
     * level icon, level label and score. A missing animation or icon becomes an empty string, and
     * a missing audience list becomes empty.
     */
    private fun handleTeamResult(status: Int, info: VoiceTeamPkStatusInfo) {
        val anim: TeamResultAnimation? = VoiceTeamLevelRepositoryImpl.value?.resultAnim
        val arg: VoiceRoomTeamResultDialog.Args = when (status) {
            1 -> {
                rootLayout.voiceTeamPkFrameRight.setBackgroundResource(R.drawable.voice_team_pk_failed)
                VoiceRoomTeamResultDialog.WinArgs(0,
                        anim?.leftWinAnim ?: "", AudienceUserInfo(info.vipYellow.uid, info.vipYellow.nick_name,
                        info.vipYellow.face_url), provider?.getTeamAudiences()?.get(1) ?: arrayListOf())
            }
            2 -> {
                rootLayout.voiceTeamPkFrameLeft.setBackgroundResource(R.drawable.voice_team_pk_failed)
                VoiceRoomTeamResultDialog.WinArgs(1,
                        anim?.rightWinAnim ?: "", AudienceUserInfo(info.vipGreen.uid, info.vipGreen.nick_name,
                        info.vipGreen.face_url), provider?.getTeamAudiences()?.get(2) ?: arrayListOf())
            }
            else -> {
                // Each draw label is the level string resource followed by the level number, such
                // as the prefix plus "3".
                val leftLevelConfig = VoiceTeamLevelRepositoryImpl.value?.levelConfigs?.firstOrNull {
                    it.level == info.scoreInfoYellow.level
                }
                val rightLevelConfig = VoiceTeamLevelRepositoryImpl.value?.levelConfigs?.firstOrNull {
                    it.level == info.scoreInfoGreen.level
                }
                VoiceRoomTeamResultDialog.DrawArgs(2,
                        anim?.tieAnim ?: "",
                        VoiceRoomTeamResultDialog.DrawTeamArgs(leftLevelConfig?.getStaticIconUrl(3) ?: "",
                                context.getString(R.string.voice_room_team_pk_level) + info.scoreInfoYellow.level, info.scoreInfoYellow.score),
                        VoiceRoomTeamResultDialog.DrawTeamArgs(rightLevelConfig?.getStaticIconUrl(5) ?: "",
                                context.getString(R.string.voice_room_team_pk_level) + info.scoreInfoGreen.level, info.scoreInfoGreen.score))
            }
        }

        VoiceRoomTeamResultDialog.show(context, arg) {

        }
    }

    /**
     * During FIGHT, the remaining time is fightEndTs minus the current epoch seconds. With 25
     * seconds left, the text comes from changeSecond2Time(25) and turns red because 25 is under
     * 30. A negative remainder returns early, keeping the text already set, in black. The colour
     * is reset to black on every call, so red never carries over.
     */
    fun renderPkStepTime(statusInfo: VoiceTeamPkStatusInfo) {
        rootLayout.voiceRoomTeamPkStepDesc.textColorResource = R.color.black
        if (statusInfo.step == VoiceTeamPkGame.TeamPkController.FIGHT) {
            val current = System.currentTimeMillis().div(1000)
            val duration = statusInfo.fightEndTs - current
            if (duration < 0) {
                return
            } else {
                rootLayout.voiceRoomTeamPkStepDesc.text = TimeUtil.changeSecond2Time(duration.toInt())
                if (duration < 30) {
                    rootLayout.voiceRoomTeamPkStepDesc.textColorResource = R.color.red
                }
            }
        } else {
            rootLayout.voiceRoomTeamPkStepDesc.setText(statusInfo.step.stepDesc)
        }
    }

    override fun getSeatType(): VoiceRoomSeatType {
        // Nine seats: the host plus two seats in each of four rows.
        return VoiceRoomSeatType.NINE
    }

    private val ruleBtnView: BaseTextView
        get() {
            return rootLayout.voiceGameRuleBtn
        }

    @NonNull
    fun getVoiceRoomSeatViewLayout(): ViewGroup {
        return rootLayout.voiceGameHoster
    }
}
