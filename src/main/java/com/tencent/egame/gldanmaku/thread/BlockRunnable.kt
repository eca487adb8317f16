/*
 * Adapts a Kotlin lambda into a Runnable so a Handler can post it.
 */
package com.tencent.egame.gldanmaku.thread

internal class BlockRunnable(private val block: () -> Unit) : Runnable {

    override fun run() {
        block()
    }

}
