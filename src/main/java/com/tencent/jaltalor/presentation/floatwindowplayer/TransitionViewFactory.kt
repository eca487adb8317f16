/*
 * Builds the image view that covers the window during a switch, with the transition background
 * applied.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Context

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog

import org.jetbrains.anko.backgroundResource

internal class TransitionViewFactory(private val context: Context) : () -> SimpleDraweeView{
  override fun invoke(): SimpleDraweeView {
    return createTransitionView()
  }

  private fun createTransitionView(): SimpleDraweeView {
    val transitionView = SimpleDraweeView(context)
    // Loading the background drawable can run out of memory; the error is logged and the view is
    // returned without a background instead of failing.
    try {
      transitionView.backgroundResource = R.drawable.float_window_transit_bg
    } catch (outOfMemory: OutOfMemoryError) {
      GLog.e("FloatWindowView", "load transition background oom", outOfMemory)
    }
    return transitionView
  }
}
