/*
 * Routes objects to per-class pools: recycle first lets a Recyclable value reset itself and then
 * hands it to the pool registered for its class, while obtain fetches from that pool by key. Only
 * Danmaku and Bitmap pools are registered, at construction.
 */
package com.tencent.egame.gldanmaku.recycler

import android.graphics.Bitmap
import com.tencent.egame.gldanmaku.cache.BitmapPool
import com.tencent.egame.gldanmaku.cache.DanmakuPool
import com.tencent.egame.gldanmaku.cache.Pool
import com.tencent.egame.gldanmaku.danmaku.Danmaku

class Recycler {
    companion object {
        private const val TAG = "glDanmaku.Recycler"
    }

    private val pools = mutableMapOf<Class<*>, Pool<*, *>>()

    init {
        pools[Danmaku::class.java] = DanmakuPool()
        pools[Bitmap::class.java] = BitmapPool()
    }

    fun <K, V> recycle(clazz: Class<V>, key: K, value: V) {
        val pool = pools[clazz] as Pool<K, V>?

        when (value) {
            is Recyclable -> {
                (value as? Recyclable)?.recycle()
            }
        }
        // A value whose class has no pool is still reset above, but is then dropped instead of
        // pooled; obtain throws for such a class.
        pool?.recycle(key, value)
    }

    fun <K, V> obtain(clazz: Class<V>, key: K): V {
        val pool = pools[clazz] as Pool<K, V>?
        if (pool == null) {
            throw RuntimeException("class $clazz not in pools")
        }
        return pool.obtain(key)
    }

    fun clear() {
        pools.forEach { entry ->
            entry.value.clear()
        }
    }
}
