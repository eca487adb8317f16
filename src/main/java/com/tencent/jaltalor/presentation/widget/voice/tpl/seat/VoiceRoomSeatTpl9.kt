/*
 * Builds a layout with a centered host seat on top and eight audience seats below in two rows of
 * four. The host seat is childViews entry 0 and the audience seats follow at 1 to 8, so a seat's
 * list index is its audience index plus one. The top row also holds a rule view and a love star
 * view, both hidden at first.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.presentation.widget.LoveStarView
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView
import com.tencent.jaltalor.presentation.widget.VoiceRuleView

/**
 * VoiceRoomSeatTpl9 多人语音主播使用的座位模板,9人坐位房）
 */
class VoiceRoomSeatTpl9 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "VoiceRoomSeatTpl9"

        const val COUNT = 8
    }

    override fun getSeatType(): VoiceRoomSeatType = VoiceRoomSeatType.NINE

    /**
     * The host seat is created lazily, but the init block reads it straight away, so it always
     * exists once construction finishes.
     */
    private val hosterView: VoiceRoomSeatView by lazy {
        return@lazy createVoiceRoomHosterSeatView()
    }

    init {
        // 恒星和主持人座位创建
        loveStarView = LoveStarView(context)
        childViews.add(0, hosterView)

        // 规则
        ruleView = VoiceRuleView(context)
        binding.voiceRoomSeatLine0.addView(ruleView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).also {
            it.topMargin = dp2px(context, 17f).toInt()
        })
        // GONE removes the rule view from layout until something makes it visible.
        ruleView?.visibility = View.GONE

        binding.voiceRoomSeatLine0.addView(hosterView.view, RelativeLayout.LayoutParams(dp2px(context, 103f).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT).also {
            it.addRule(RelativeLayout.CENTER_HORIZONTAL)
        })
        // 恒星
        loveStarView?.apply {
            val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            binding.voiceRoomSeatLine0.addView(this, params)
        }
        // INVISIBLE hides the love star but still reserves its space, unlike the GONE used for the
        // rule view.
        loveStarView?.visibility = View.INVISIBLE
        for (i in 0 until 8) {
            childViews.add(i + 1, createVoiceRoomAudienceSeatView().also {
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.weight = 1F
                if (i / 4 == 0) {
                    binding.voiceRoomSeatLine1.addView(it.view, params)
                } else {
                    binding.voiceRoomSeatLine2.addView(it.view, params)
                }
            })
        }

    }

}
