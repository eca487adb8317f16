/*
 * Builds a love-match seat layout: a header holding the hosterHoster seat, a rule button and a VIP
 * seat on the first row, and four groups of two small audience seats plus step text on the second
 * row. handlerAudienceEvent compares what a seat last stored in extData with the incoming audience
 * info. From that it plays a heart animation or queues a hat or VIP announcement, then writes the
 * new values back. Announcements go into a queue shared with VipDescHandler, which shows one
 * dialog at a time and moves to the next item only after a dismissal. renderGameStep changes the
 * step text and the VIP seat's visibility for each game step.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.data.model.voice.LoveMatchFlow
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.databinding.VoiceRoomLoveMatchLayoutBinding
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.VoiceGameLoveMatchHeaderView
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGameVipDialog
import com.tencent.jaltalor.presentation.widget.video.controller.VoiceRoomGameVipDialog.VipDescData
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceLoveMatchGame
import java.lang.ref.WeakReference
import java.util.LinkedList

class VoiceLoveMatchTpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {

    private val headerView: VoiceGameLoveMatchHeaderView = VoiceGameLoveMatchHeaderView(context)

    /**
     * Created lazily, but the init block reads it, so it exists once construction finishes.
     */
    private val hosterHoster: VoiceRoomSeatView by lazy { createVoiceRoomAudienceSeatView() }
    private val seatLayout: VoiceRoomLoveMatchLayoutBinding by lazy {
        VoiceRoomLoveMatchLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater) }

    /**
     * The head of this queue is the announcement currently on screen; it stays in the queue until
     * its dialog is dismissed, so a non-empty queue means a dialog chain is running.
     */
    private val queue = LinkedList<VipDescData>()
    private val vipDescHandler by lazy { VipDescHandler(queue, context) }

    init {
        // 麦动画中间显示
        binding.voiceRoomSeatFloatAnimView.visibility = View.VISIBLE

        hosterHoster.view.run {
            headerView.getVoiceRoomSeatViewLayout().addView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        ruleView = headerView.getRuleBtnView()

        ruleView?.apply {
            visibility = View.GONE
        }
        // childViews gets the hosterHoster seat first, then the eight small seats in group order
        // left1, right1, left2, right2, and the VIP seat last.
        childViews.add(hosterHoster)


        binding.voiceRoomSeatLine0.apply {
            addView(headerView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }


        binding.voiceRoomSeatLine1.apply {
            addView(seatLayout.root, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))

            // One params object is shared by all eight small seats; width 0 with weight 1 splits
            // each group's width evenly between its two seats.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.weight = 1f

            arrayListOf(seatLayout.voiceRoomLoveMatchLeft1, seatLayout.voiceRoomLoveMatchRight1, seatLayout.voiceRoomLoveMatchLeft2,seatLayout.voiceRoomLoveMatchRight2).apply {
                // Four group containers times two seats each gives eight small seats.
                for (index in 0 until size) {

                    // two small seats per group
                    for (smallIndex in 0..1) {
                        createSmallVoiceRoomAudienceSeatView().run {
                            childViews.add(this)
                            this@apply[index].addView(this.view, params)
                        }
                    }
                }
            }
        }

        headerView.getVipSeatView().run {
            childViews.add(this)
        }

        // 麦下面美化美化的
        binding.voiceRoomSeatSpace.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            10f.dp()
        )
    }

    override fun handlerAudienceEvent(seatView: VoiceRoomSeatView, audience: AudienceUserInfo, onlyAnim: Boolean) {
        // Animation-only events return before extData is touched, so they never trigger
        // announcements or change stored state.
        if (onlyAnim) {
            return
        }
        val extData = seatView.extData


        // This branch runs only when the same non-zero occupant was already recorded on this seat,
        // so it reacts to changes in that user's state.
        if (extData.uid == audience.uid && extData.init && extData.uid != 0L) {
            // Fires on the CHOOSED to PUBLISH transition only. Because status is overwritten with
            // PUBLISH below, a later PUBLISH event for the same user does not replay it. The
            // partner is the first lovePeople entry, or 0 if there is none.
            if (extData.status == LoveMatchFlow.CHOOSED && audience.loveMatchFlow == LoveMatchFlow.PUBLISH) {
                ContextCompat.getDrawable(context, R.drawable.female_love_full_icon)?.run {
                    showLoveMatchAnim(this, audience.uid, audience.lovePeople.firstOrNull() ?: 0L)
                }
            }
            // Announces only when the seat had no hat stored and the user now has one. After this,
            // hatUrl is saved, so the next event with the same hat is skipped.
            if (TextUtils.isEmpty(extData.hatUrl) && !TextUtils.isEmpty(audience.levelHat)) {
                // 给你头上戴个帽子
                GLog.i("VoiceLoveMatchTpl", "hat: ${audience.nick}")
                // Sex 1 selects the male string; any other value selects the female one.
                val gender = if (audience.sex == 1) R.string.sex_male else R.string.sex_female
                val desc = context.getString(R.string.voice_room_love_match_get_hat, context.getString(gender))
                addVipDesc(VipDescData(desc, audience.headUrl, audience.nick, AudienceUserInfo.coverBorderColor(audience)))
            }

        }
        // A VIP announcement needs an already initialized seat that now holds a different non-zero
        // user. The first event on a seat only records state, because init is still false.
        if (extData.init && extData.uid != audience.uid && audience.uid != 0L && audience.vip) {
            GLog.i("VoiceLoveMatchTpl", "vip: ${audience.nick}")
            val desc = context.getString(R.string.voice_room_love_match_get_vip)
            addVipDesc(VipDescData(desc, audience.headUrl, audience.nick, AudienceUserInfo.coverBorderColor(audience)))
        }

        extData.uid = audience.uid
        extData.init = true
        // A null levelHat is stored as an empty string, so the hat check above treats it as no
        // hat.
        extData.hatUrl = audience.levelHat ?: ""
        extData.status = audience.loveMatchFlow
        seatView.extData = extData
    }

    private fun addVipDesc(vipDescData: VipDescData) {
        // This only records whether something was already queued before this add: 1 means a dialog
        // chain is running, 0 means it must be started.
        val queueSize = if (queue.size > 0) {
            1
        } else {
            0
        }
        queue.add(vipDescData)
        // only start the handler when nothing is pending; otherwise the dismiss callback drains the queue
        if (queueSize == 0) {
            vipDescHandler.sendEmptyMessage(0)
        }
    }

    override fun setOnSeatWidgetClickListener(action: VoiceRoomSeatTpl.SeatWidgetClickListener) {
        super.setOnSeatWidgetClickListener(action)
        // Both clicks do nothing while onSeatClickAction is null.
        headerView.setRuleClickListener(View.OnClickListener {
            onSeatClickAction?.onGameRuleClick()
        })

        seatLayout.voiceRoomLoveMatchRank.setOnClickListener {
            onSeatClickAction?.onRankClick()
        }
    }

    fun renderGameStep(step: VoiceLoveMatchGame.LoveStepController, role: VoiceRoomAudienceRoleDecorator.AudienceRole) {
        // At END the inherited loveShown and heartAnimator collections are cleared before the
        // step's views are updated.
        if (step == VoiceLoveMatchGame.LoveStepController.END) {
            loveShown.clear()
            heartAnimator.clear()
        }

        // A step whose showStepDesc is 0 keeps the previous text, but the visibility line below
        // hides it.
        if (step.showStepDesc != 0) {
            seatLayout.voiceRoomLoveMatchStepDesc.setText(step.showStepDesc)
        }
        // The play hint shows only during CHOOSE, and only to ROOM_VIP or ROOM_ONLINE roles.
        // INVISIBLE keeps the hint's space in the layout.
        seatLayout.voiceRoomLoveMatchPlayDesc.visibility = if (step == VoiceLoveMatchGame.LoveStepController.CHOOSE
            && (role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_VIP
                || role == VoiceRoomAudienceRoleDecorator.AudienceRole.ROOM_ONLINE
                )
        ) View.VISIBLE else View.INVISIBLE
        seatLayout.voiceRoomLoveMatchStepDesc.visibility = if (step.showStepDesc != 0) View.VISIBLE else View.INVISIBLE

        headerView.getVipSeatView().view.visibility = if (!step.showVip) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    override fun getSeatType(): VoiceRoomSeatType {
        return VoiceRoomSeatType.LOVE
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it. That
     * happens on the first addVipDesc call, through the lazy property.
     */
    class VipDescHandler(queue: LinkedList<VipDescData>, ctx: Context) : Handler() {

        private val queue: WeakReference<LinkedList<VipDescData>> = WeakReference(queue)
        private val ctx: WeakReference<Context> = WeakReference(ctx)

        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // An empty queue or a cleared reference shows nothing. The chain then stops until
            // addVipDesc sends another message.
            queue.get()?.run list@{
                this.firstOrNull()?.run data@{
                    ctx.get()?.run {
                        VoiceRoomGameVipDialog.show(this, this@data).setOnDismissListener(object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                // Dismissal removes the item that was shown, then the next item is
                                // handled 1000 ms later. If the queue is empty by then, the chain
                                // ends.
                                if (this@list.size > 0) {
                                    this@list.removeFirst()
                                }
                                sendEmptyMessageDelayed(0, 1000)
                            }
                        })
                    }
                }
            }


        }
    }
}
