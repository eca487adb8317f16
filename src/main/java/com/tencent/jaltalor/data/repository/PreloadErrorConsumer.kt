/*
 * Logs a failure of the preload database read by its message only, leaving splashAdvConfig as it
 * was.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl.TAG
import io.reactivex.functions.Consumer

internal object PreloadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        onPreloadError(t)
    }

    private fun onPreloadError(e: Throwable?) {
        GLog.e(TAG, "---preloadSplashAdvConfig---preload avd img to memory error: ${e?.message}")
    }
}
