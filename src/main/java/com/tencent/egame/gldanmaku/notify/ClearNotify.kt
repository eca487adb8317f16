/*
 * Hook for dropping held state, which the pipeline forwards to each registered implementer.
 */
package com.tencent.egame.gldanmaku.notify

interface ClearNotify {
    fun clear()
}
