/*
 * Supplies the translate animation for the upward gesture-hint arrow, used as a lazy initializer
 * by FloatWindowView.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

internal class ArrowUpAnimFactory(): () -> TranslateAnimation{
  override fun invoke(): TranslateAnimation {
    return createArrowUpAnim()
  }

  private fun createArrowUpAnim(): TranslateAnimation {
    // Slides from its own origin to half its width right and half its height up, the reverse of
    // the downward arrow.
    return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.5f
    )
  }

  companion object {
    /**
     * Each call still builds a new animation, so each view gets its own.
     */
    val arrowUpAnimFactory = ArrowUpAnimFactory()
  }

}
