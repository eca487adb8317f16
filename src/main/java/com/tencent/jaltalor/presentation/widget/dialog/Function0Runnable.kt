/*
 * Wraps a no-argument Kotlin lambda as a Runnable that invokes it on run.
 */
package com.tencent.jaltalor.presentation.widget.dialog

private class Function0Runnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
