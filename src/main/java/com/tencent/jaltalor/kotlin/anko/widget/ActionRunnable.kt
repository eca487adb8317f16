/*
 * Wraps a Kotlin lambda as a Runnable that calls the lambda on each run.
 */
package com.tencent.jaltalor.kotlin.anko.widget

internal class ActionRunnable(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }
}
