/*
 * Keeps one deque of spare values per key, guarded by the pool's own lock, and calls the
 * subclass's generate when a key has no spare. Recycled values are pushed to the front and obtain
 * takes from the front, so the most recently returned value is reused first.
 */
package com.tencent.egame.gldanmaku.cache

import java.util.ArrayDeque

abstract class SimplePool<KEY, VALUE> : Generate<KEY, VALUE>, Pool<KEY, VALUE> {

    companion object {
        private const val TAG = "glDanmaku.SimplePool"
    }

    private val cache = HashMap<KEY, ArrayDeque<VALUE>>()
    override fun obtain(key: KEY): VALUE {
        synchronized(this) {
            val data = cache[key]
            if (data == null || data.isEmpty()) {
                return generate(key)
            } else {
                return data.pollFirst()
            }
        }
    }

    override fun recycle(key: KEY, value: VALUE) {
        synchronized(this) {
            // The deque for a key is created on its first recycle.
            val data = cache[key] ?: ArrayDeque<VALUE>()
            data.push(value)
            cache[key] = data
        }
    }

    override fun clear() {
        synchronized(this) {
            cache.clear()
        }
    }
}
