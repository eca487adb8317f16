/*
 * Logs any error from the video-info fetch under the FloatVideoDecorator tag, casting the item to
 * Throwable; one shared instance serves every subscription.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

internal class VideoInfoErrorHandler<T> : Consumer<T> {

  override fun accept(t: T) {
    logError(t as Throwable)
  }

  fun logError(e: Throwable) {
    GLog.e("FloatVideoDecorator", "get videoInfo fail $e", e)
  }

  companion object {
    val instance = VideoInfoErrorHandler<Any>()
  }
}
