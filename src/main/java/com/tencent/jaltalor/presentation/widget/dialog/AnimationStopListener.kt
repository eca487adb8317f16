/*
 * Dismisses the dialog held by the given ImageLoadListener when an animated drawable stops
 * playing; AnimationListener's other callbacks go to the noOpDelegate object.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceRoomGameFactory

// 只处理动画结束，其余回调交给空实现
class AnimationStopListener(private val listener: ImageLoadListener) :
  AnimationListener by VoiceRoomGameFactory.noOpDelegate() {

  override fun onAnimationStop(animation: AnimatedDrawable2?) {
    listener.dialog.dismiss()
  }
}
