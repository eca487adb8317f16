package com.tencent.jaltalor.helper.util

import java.util.concurrent.atomic.AtomicLong

/**
 * Orders two kinds of actions (e.g. start and stop of a player): each record takes the next
 * sequence number, and the check tells whether the last post-order action (stop) is still the
 * latest one, i.e. no pre-order action (start) came after it.
 */
class SequenceCheck {
    private val sequence = AtomicLong(0)
    @Volatile
    private var lastPre = 0L
    @Volatile
    private var lastPost = 0L

    fun preOrderActionRecord() {
        lastPre = sequence.incrementAndGet()
    }

    fun postOrderActionRecord() {
        lastPost = sequence.incrementAndGet()
    }

    fun sequenceActionCheck(): Boolean = lastPost > lastPre
}
