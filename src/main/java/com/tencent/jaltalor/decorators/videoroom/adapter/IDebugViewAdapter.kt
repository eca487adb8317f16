package com.tencent.jaltalor.decorators.videoroom.adapter

import android.view.View
import android.widget.FrameLayout

/**
 * debug view adapter
 */
interface IDebugViewAdapter {

  /**
   * is debug view shown
   */
  fun isDebugViewShow(): Boolean

  /**
   * called to join debug view
   */
  fun onJoinDebugView(view: View, layoutParams: FrameLayout.LayoutParams)

  /**
   * called to remove debugview
   */
  fun onRemoveDebugView(view: View)

}
