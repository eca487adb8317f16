/*
 * A full-size audience seat that inflates its layout at construction and hands its emoji views,
 * heart icon and header circle to the AbsVoiceRoomSeatView base class. It also creates a fresh
 * seat view model and stores it in the binding.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.tencent.jaltalor.databinding.VoiceRoomAudienceSeatViewLayoutBinding

import kotlin.jvm.JvmOverloads

class VoiceRoomAudienceSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AbsVoiceRoomSeatView(context, attrs, defStyleAttr) {
    /**
     * Inflated eagerly. Inside apply, the clip flags fall through to this view, while viewModel is
     * the binding's own variable that the getter below reads.
     */
    private val binding = VoiceRoomAudienceSeatViewLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true).apply {
        clipChildren = false
        clipToPadding = false
        heartIcon = voiceRoomSeatHeartIcon
        viewModel = VoiceRoomSeatView.VoiceRoomSeatViewModel()
    }

    /**
     * This must come after the binding property, because Kotlin runs initializers in order and
     * binding would be null earlier.
     */
    init {
        faceEmojiImg = binding.voiceRoomSeatFaceEmoji
        faceEmojiAnim = binding.voiceRoomSeatFaceEmojiAnim
        faceEmojiLayout = binding.voiceRoomSeatFaceEmojiLayout
    }

    /**
     * Returns the model set at inflation unless something later replaces the binding's variable.
     */
    override val viewModel: VoiceRoomSeatView.VoiceRoomSeatViewModel? get() {
        return binding.viewModel
    }

    override val headerCircle: View get() {
        return binding.voiceRoomSeatHeaderView
    }
}
