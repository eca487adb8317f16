/*
 * Adapts a Kotlin no-argument lambda to Runnable, discarding its result.
 */
package com.tencent.jaltalor.kotlin.extensions

private class Function0Runnable(private val function: () -> Any?): Runnable {
    override fun run() {
        function.invoke()
    }
}
