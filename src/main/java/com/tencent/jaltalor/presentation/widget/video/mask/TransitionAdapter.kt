/*
 * Gives every Transition.TransitionListener callback an empty body, so a subclass overrides only
 * the events it needs; no member is abstract.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.os.Build
import android.transition.Transition
import androidx.annotation.RequiresApi

/**
 * 过渡的空实现类，方便进行扩展
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
abstract class TransitionAdapter : Transition.TransitionListener {
  override fun onTransitionEnd(transition: Transition?) {}

  override fun onTransitionResume(transition: Transition?) {}

  override fun onTransitionPause(transition: Transition?) {}

  override fun onTransitionCancel(transition: Transition?) {}

  override fun onTransitionStart(transition: Transition?) {}
}
