/*
 * Builds the two-seat layout used by the station game on top of the view binding from
 * AbsVoiceRoomSeatTpl. The init block fills the first seat row with decorative images and seat
 * views in a fixed left-to-right order. It registers each seat in childViews under its seat index,
 * then sets the heights of the two spacer views. All layout happens once, at construction.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.seat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType
import com.tencent.jaltalor.kotlin.anko.dp
import org.jetbrains.anko.imageResource

/**
 * VoiceRoomSeatStation 电台游戏使用的座位模板,2个座位
 */
class VoiceRoomSeatStation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsVoiceRoomSeatTpl(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "VoiceRoomSeatNormal"

        private const val COUNT = 2
    }

    override fun getSeatType(): VoiceRoomSeatType = VoiceRoomSeatType.NINE

    init {
        // A weightSum of zero makes LinearLayout fall back to the sum of the child weights. None
        // of the children added here set a weight, so every piece keeps its own width.
        binding.voiceRoomSeatLine1.weightSum = 0f

        binding.voiceRoomSeatLine1.apply {
            addView(ImageView(context).apply {
                imageResource = R.drawable.voice_station_radio_part1
                scaleType = ImageView.ScaleType.CENTER
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                setPadding(0, 0, 0, dp(10f))
                layoutParams = params
            })

            // The row ends up in this order: part1 image, seat 0, part2 image, seat 1, part3
            // image. The part2 image is added just before seat 1, so it sits between the two
            // seats.
            for (i in 0 until COUNT) {
                if (i == 1) {
                    addView(ImageView(context).apply {
                        imageResource = R.drawable.voice_station_radio_part2
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        setPadding(0, 0, 0, dp(10f))
                        layoutParams = params
                    })
                }
                // Inserting at index i keeps seat i at position i in childViews, matching its
                // place in the row.
                childViews.add(i, createVoiceRoomStationSeatView().also {
                    // Each seat has a fixed 104dp width rather than a weight, so the seats and
                    // images together may be narrower than the row.
                    val params = LinearLayout.LayoutParams(dp(104f), LinearLayout.LayoutParams.MATCH_PARENT)
                    this.addView(it.view, params)
                })
            }

            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER
                imageResource = R.drawable.voice_station_radio_part3
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                setPadding(0, 0, 0, dp(10f))
                layoutParams = params
            })
            // Centers the group of fixed-width and wrap-content children within the row.
            gravity = Gravity.CENTER
        }
        // The spacer heights of 106dp and 33dp are set in code here rather than left to the
        // inflated layout.
        binding.voiceRoomSeatSpace.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(106f))
        binding.voiceRoomSeatSpaceBottom.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(33f))
    }

}
