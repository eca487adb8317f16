/*
 * Logs any error from the VR guide tip's dismiss timer under the VrControlViewModel tag, instead
 * of letting it go unhandled.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object DismissTipErrorHandler : Consumer<Throwable> {
  override fun accept(t: Throwable?) {
    logDismissError(t)
  }

  private fun logDismissError(e: Throwable?) {
    GLog.e(VrControlViewModel.TAG, "dismiss tip fail $e")
  }
}
