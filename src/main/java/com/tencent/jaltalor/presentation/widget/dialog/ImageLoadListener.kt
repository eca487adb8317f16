/*
 * When Fresco sets the final image and it is an AnimatedDrawable2, attaches an
 * AnimationStopListener so the end of playback dismisses the dialog; static images get no
 * listener.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo

class ImageLoadListener(val dialog: LuckyChessCountDownDialog) : BaseControllerListener<ImageInfo>() {
  override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
    super.onFinalImageSet(id, imageInfo, animatable)

    if (animatable is AnimatedDrawable2) {
      animatable.setAnimationListener(AnimationStopListener(this))
    }
  }
}
