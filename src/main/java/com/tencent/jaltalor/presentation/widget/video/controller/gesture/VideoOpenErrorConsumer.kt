/*
 * Logs any error from the VideoOpenEvent subscription in SimpleLiveRoomGestureHandler, under that
 * handler's tag, acting as its RxJava error consumer.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.gesture

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal object VideoOpenErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    handleVideoOpenError(t)
  }

  private fun handleVideoOpenError(e: Throwable) {
    GLog.e("SimpleLiveRoomGestureHandler", "handleVideoOpenEvent: --> Error: $e")
  }
}
