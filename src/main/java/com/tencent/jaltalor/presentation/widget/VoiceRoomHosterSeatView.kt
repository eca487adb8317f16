/*
 * Gives the host seat its views from an inflated layout for AbsVoiceRoomSeatView to use. The init
 * block inflates the layout into this view, attaches a new VoiceRoomSeatViewModel, and hands the
 * heart icon and face-emoji views to the base-class properties. headerCircle and viewModel then
 * read straight from the binding.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.jaltalor.databinding.VoiceRoomHosterSeatViewLayoutBinding
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatView.VoiceRoomSeatViewModel

class VoiceRoomHosterSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsVoiceRoomSeatView(context, attrs, defStyleAttr) {
    private val binding: VoiceRoomHosterSeatViewLayoutBinding

    override val headerCircle: View get() {
        return binding.voiceRoomSeatHeaderView
    }

    override val viewModel: VoiceRoomSeatViewModel? get() {
        return binding.viewModel
    }
    init {
        // Turning off clipping lets children, such as emoji animations, draw outside this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = VoiceRoomHosterSeatViewLayoutBinding.inflate(inflater, this, true)
        heartIcon = binding.voiceRoomSeatHeartIcon
        binding.viewModel = VoiceRoomSeatViewModel()
        faceEmojiImg = binding.voiceRoomSeatFaceEmoji
        faceEmojiAnim = binding.voiceRoomSeatFaceEmojiAnim
        faceEmojiLayout = binding.voiceRoomSeatFaceEmojiLayout
    }
}
