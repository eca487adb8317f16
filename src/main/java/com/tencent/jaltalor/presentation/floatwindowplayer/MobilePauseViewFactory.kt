/*
 * Builds the centred, white, 14sp text view with a transparent background that FloatWindowView
 * shows in place of the video when playback pauses on mobile data.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.jaltalor.R

internal class MobilePauseViewFactory(private val context: Context) : () -> AppCompatTextView {

  override fun invoke(): AppCompatTextView {
    return createMobilePauseView()
  }

  private fun createMobilePauseView(): AppCompatTextView {
    val tipsView = AppCompatTextView(context)
    tipsView.setBackgroundColor(Color.TRANSPARENT)
    tipsView.setTextColor(Color.WHITE)
    // Plain setTextSize takes scaled pixels, so the tip follows the user's font size setting.
    tipsView.textSize = 14F
    tipsView.setText(R.string.msg_float_window_player_switch_mobile)
    // Centres the text inside the view, which FloatWindowView sizes to the whole surface.
    tipsView.gravity = Gravity.CENTER

    return tipsView
  }

}
