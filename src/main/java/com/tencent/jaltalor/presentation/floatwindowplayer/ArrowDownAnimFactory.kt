/*
 * Supplies the looping translate animation for the downward gesture-hint arrow, used as a lazy
 * initializer by FloatWindowView.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class ArrowDownAnimFactory(): () -> TranslateAnimation{
  override fun invoke(): TranslateAnimation {
    return createArrowDownAnim()
  }

  private fun createArrowDownAnim(): TranslateAnimation {
    // Slides from its own origin to half its width left and half its height down, so the arrow
    // moves diagonally toward the lower left.
    return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f
    )
  }

  companion object {
    /**
     * Each call still builds a new animation, so each view's lazy property gets its own.
     */
    val arrowDownAnimFactory = ArrowDownAnimFactory()
  }
}
