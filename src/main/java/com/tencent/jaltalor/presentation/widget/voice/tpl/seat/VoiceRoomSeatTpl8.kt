/*
 * Lays out eight equally sized audience seats in two rows of four, plus a love star view at the
 * right of a third row, all built once in init. Seat views go into childViews in seat order 0 to
 * 7.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.LoveStarView

/**
 * VoiceRoomSeatTpl8 多人语音主播和听众使用的座位模板,8人坐位房）
 */
class VoiceRoomSeatTpl8 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {

    companion object {
        private const val COUNT = 8
    }

    override fun getSeatType(): VoiceRoomSeatType = VoiceRoomSeatType.EIGHT

    init {
        // 恒星
        loveStarView = LoveStarView(context)
        for (i in 0 until 8) {
            childViews.add(i, createVoiceRoomAudienceSeatView().also {
                // Zero width with weight 1 splits each row evenly, so each seat gets a quarter of
                // the row width.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.weight = 1F
                if (i / 4 == 0) {
                    binding.voiceRoomSeatLine1.addView(it.view, params)
                } else {
                    binding.voiceRoomSeatLine2.addView(it.view, params)
                }
            })
        }
        // 恒星靠右放在第三行
        loveStarView?.apply {
            val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            binding.voiceRoomSeatLine3.addView(this, params)
        }
        binding.voiceRoomSeatSpace.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(33f))
    }
}
