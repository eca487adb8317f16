/*
 * Logs any Rx error with its stack trace under the ShareImpl tag, and is the error handler for the
 * image-save pipeline.
 */
package com.tencent.jaltalor.helper.share

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

object ShareErrorLogger : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    GLog.e("ShareImpl", e.toString(), e)
  }
}
