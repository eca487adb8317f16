package com.tencent.qapmsdk.common.util

/**
 * QAPM's event bus. Poolable is the base of the objects it hands out again after reset()
 * clears them.
 */
object EventBus {
    abstract class Poolable {
        abstract fun reset()
    }
}
