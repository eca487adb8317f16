package com.tencent.jaltalor.helper.util

import android.os.SystemClock

/**
 * Caps how many items pass in one second: each call reports how many of the newly arrived items
 * exceed the per-second limit, counting what already passed in the current one-second window.
 */
class PeakPeriodFilter {

    private var windowStart = 0L
    private var passedInWindow = 0L

    @Synchronized
    fun getToDropSize(limitPerSecond: Long, count: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (now - windowStart >= 1000L) {
            windowStart = now
            passedInWindow = 0L
        }
        val toDrop = (passedInWindow + count - limitPerSecond).coerceIn(0L, count.coerceAtLeast(0L))
        passedInWindow += count - toDrop
        return toDrop
    }

    fun getToDropSize(limitPerSecond: Int, count: Int): Int =
        getToDropSize(limitPerSecond.toLong(), count.toLong()).toInt()
}
