/*
 * Sends every line the looper logs to GLog under the MessageQueueDebug tag.
 */
package com.tencent.jaltalor.helper.debug

import android.util.Printer

import com.tencent.jaltalor.component.utils.GLog

internal object LogPrinter : Printer {
  override fun println(x: String?) {
    GLog.i("MessageQueueDebug", x)
  }
}
