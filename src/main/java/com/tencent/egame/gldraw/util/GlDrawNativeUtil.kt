package com.tencent.egame.gldraw.util

import com.tencent.egame.gldraw.DrawOpFunctor

/**
 * Stand-in for the native part of the GL draw module, which this build does not carry: it makes
 * no draw functor (handle 0), so DrawOpFunctor draws nothing and says so in its log.
 */
object GlDrawNativeUtil {
    fun createPtrFunctor(functor: DrawOpFunctor): Long = 0L

    fun destroyPtrFunctor(ptr: Long) {
    }
}
