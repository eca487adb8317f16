package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the wireless display control panel.
 */
object WirelessDisplayBindingAttr {

    /**
     * While the panel is connecting, each wave grows and fades out over and over; the waves start
     * one after another, in the order they stand in their parent. Otherwise the wave stops.
     */
    @BindingAdapter("viewModel", "waveAnimation")
    @JvmStatic
    fun waveAnimation(wave: ImageView?, viewModel: WirelessDisplayViewModel?, isConnect: Boolean) {
        wave ?: return
        if (viewModel == null || !isConnect) {
            wave.clearAnimation()
            return
        }
        val index = (wave.parent as? ViewGroup)?.indexOfChild(wave) ?: 0
        val animation = AnimationSet(true).apply {
            addAnimation(ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(1f, 0f))
            duration = WirelessDisplayViewModel.WAVE_ANIMATION_DURATION * 3
            startOffset = WirelessDisplayViewModel.WAVE_ANIMATION_DURATION * (index % 3)
        }
        animation.animations.forEach { it.repeatCount = Animation.INFINITE }
        wave.startAnimation(animation)
    }
}
