package com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline

import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Mutable holder of controller builder settings. Every field starts null except
 * mAutoPlayAnimations, which starts true.
 */
class JaltaLorPipelineDraweeControllerBuilderDelegate {
  /** A factory for creating a drawable using an image result. */
  var drawableFactory: DrawableFactory? = null

  /** Listener notified of the controller's image events. */
  var mControllerListener: ControllerListener<ImageInfo>? = null

  /** Controller to reuse. */
  var reuseController: DraweeController? = null

  /** Caller context. */
  var mCallerContext: Any? = null

  var mAutoPlayAnimations: Boolean = true
}
