package com.tencent.jaltalor.decorators.videoroom.trace

// 将 Function0 包装为 Runnable
class Function0Runnable(private val f: () -> Any?) : Runnable {
    /**
     * The value returned by f is discarded.
     */
    override fun run() {
        f()
    }

}
