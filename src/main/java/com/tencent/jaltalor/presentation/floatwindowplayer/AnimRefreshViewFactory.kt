/*
 * Builds the centred loading indicator, with its text hidden, for a window switch; FloatWindowView
 * creates it lazily, one per view.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Context

import com.tencent.jaltalor.presentation.widget.CommonLoadingView

/**
 * 切换小窗，等待的图标
 */
internal class AnimRefreshViewFactory(private val context: Context): () -> CommonLoadingView{
  /**
   * Hiding the text leaves only the spinning graphic, which fits the small window.
   */
  override fun invoke(): CommonLoadingView {
    val animRefreshView = CommonLoadingView(context)
    animRefreshView.setTextVisibility(false)
    return animRefreshView
  }

}
