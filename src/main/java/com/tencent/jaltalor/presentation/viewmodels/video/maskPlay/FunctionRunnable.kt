/*
 * Wraps a Kotlin lambda as a Runnable and discards whatever it returns.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

internal class FunctionRunnable(val block: () -> Any) : Runnable {
    override fun run() {
        block()
    }
}
