/*
 * Wraps a Kotlin Function0 as a Runnable whose run calls it, dropping the result.
 */
package com.tencent.jaltalor.presentation.widget.chat

import kotlin.jvm.functions.Function0

private class Function0Runnable(private val function: Function0<*>) : Runnable {
  override fun run() {
    function.invoke()
  }
}
