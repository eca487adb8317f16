/*
 * Wraps a Kotlin lambda as a Runnable; run() just calls it.
 */
package com.tencent.jaltalor.component.gift.kotlin

/**
 * 将函数包装为 [Runnable]
 */
internal class InvokeRunnable(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }
}
