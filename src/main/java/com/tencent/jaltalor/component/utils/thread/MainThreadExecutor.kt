package com.tencent.jaltalor.component.utils.thread

import android.os.Handler

/**
 * The Handler of the main thread.
 */
object MainThreadExecutor {
    @JvmStatic
    fun getHandler(): Handler = ThreadManager.getUIHandler()

    @JvmStatic
    fun mainHandler(): Handler = ThreadManager.getUIHandler()
}
