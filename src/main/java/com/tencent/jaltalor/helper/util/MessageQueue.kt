package com.tencent.jaltalor.helper.util

import java.util.LinkedList

/**
 * A first-in first-out queue of pending items (e.g. animations to play one after another).
 */
class MessageQueue<T> {
    private val items = LinkedList<T>()

    @Synchronized
    fun add(item: T) {
        items.add(item)
    }

    /** Removes and returns the oldest item, or null when the queue is empty. */
    @Synchronized
    fun take(): T? = items.pollFirst()

    @Synchronized
    fun clear() {
        items.clear()
    }
}
