/*
 * A bounded FIFO queue whose putAll makes room for a batch by discarding the oldest queued
 * elements and, when needed, the batch's leading elements.
 */
package com.tencent.jaltalor.component.danmaku.business.util

import java.util.concurrent.LinkedBlockingQueue

class JaltalorLinkedBlockingQueue<T : Any> : LinkedBlockingQueue<T> {
    val capacity: Int

    constructor(capacity: Int) : super(capacity) {
        this.capacity = capacity
    }

    fun putAll(elements: ArrayList<T>): Boolean {
        synchronized(this) {
            // Example: with capacity 5, size 3 and 7 new elements, 3 are polled and the batch's
            // first 2 are removed, leaving 5.
            if (size + elements.size > capacity) {
                //如果当前size + put进去的size大于capacity,先poll出溢出的元素(最多poll出当前全部元素)
                val overflowNum = Math.min(elements.size + size - capacity, size)
                for (i in 0 until overflowNum) {
                    poll()
                }
                //如果put进去的elements的size本身就大于capacity的大小,把elements先过滤
                val addNum = elements.size - capacity
                for (i in 0 until addNum) {
                    elements.removeAt(0)
                }
            }
            return super.addAll(elements)
        }
    }
}
