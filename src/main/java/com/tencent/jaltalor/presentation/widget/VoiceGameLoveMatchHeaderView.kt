/*
 * A header row for a voice game that exposes its rule button, host seat container and VIP seat to
 * callers. The layout is inflated lazily into this LinearLayout, so it appears only after the
 * first call to one of these accessors.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.NonNull

import com.tencent.jaltalor.databinding.VoiceGameLoveMatchHeaderLayoutBinding

import kotlin.jvm.JvmOverloads

class VoiceGameLoveMatchHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view; until a method below is called, the view
     * has no children.
     */
    private val binding by lazy {
        VoiceGameLoveMatchHeaderLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    init {
        // Both clipping flags are off so inflated children can draw past their own and this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun setRuleClickListener(listener: OnClickListener) {
        binding.voiceGameRuleBtn.setOnClickListener(listener)
    }

    fun getRuleBtnView(): VoiceRuleView {
        return binding.voiceGameRuleBtn
    }

    @NonNull
    fun getVoiceRoomSeatViewLayout(): ViewGroup {
        return binding.voiceGameHoster
    }

    fun getVipSeatView(): VoiceRoomSeatView {
        return binding.voiceRoomGameVipView
    }

    /**
     * Reaches through the VIP seat to return its header circle, not a view owned directly by this
     * layout.
     */
    fun getHeaderView(): View {
        return binding.voiceRoomGameVipView.headerCircle
    }
}
