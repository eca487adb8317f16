/*
 * Bounded first-in, first-out buffer of up to 200 gift-face entries: add drops the front entry
 * once the buffer is full so the new one still fits, while peek and poll read from the front.
 */
package com.tencent.jaltalor.component.gift.data.face

import java.util.concurrent.ArrayBlockingQueue

class GiftFaceQueue {
    private val queue by lazy { ArrayBlockingQueue<GiftFaceData>(QUEUE_SIZE) }
    private val queueMap by lazy { HashMap<String, GiftFaceData>() }

    fun add(data: GiftFaceData) {
        // Drop the oldest entry when the queue is full
        if (size() == QUEUE_SIZE) {
            queue.poll()
        }
        queue.add(data)
    }

    fun clear() {
        queue.clear()
    }

    fun peek(): GiftFaceData? {
        return queue.peek()
    }

    fun poll(): GiftFaceData? {
        return queue.poll()
    }

    /**
     * Removes the first entry that is equal by data-class field values, not by identity.
     */
    fun remove(bannerData: GiftFaceData) {
        queue.remove(bannerData)
    }

    fun size() = queue.size

    companion object {
        private const val QUEUE_SIZE = 200
        private const val TAG = "GiftFaceQueue"
    }
}
