/*
 * Starts and pauses whatever repeatedly drives danmaku frame refreshes.
 */
package com.tencent.egame.gldanmaku.driver

interface Driver {
    fun start()

    fun pause()
}
