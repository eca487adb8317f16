/*
 * Declares a keyed pool: take a value, return it, or drop everything.
 */
package com.tencent.egame.gldanmaku.cache

interface Pool<KEY, VALUE> {
    fun obtain(key: KEY): VALUE
    fun recycle(key: KEY, value: VALUE)
    fun clear()
}
