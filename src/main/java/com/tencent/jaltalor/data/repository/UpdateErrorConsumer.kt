/*
 * Logs any failure of the fetch, conversion or save by its message only; nothing is retried until
 * the next updateSplashAdvConfig call.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl.TAG
import io.reactivex.functions.Consumer

internal object UpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        onUpdateError(t)
    }

    private fun onUpdateError(e: Throwable?) {
        GLog.e(TAG, "---updateSplashAdvConfig---update splash avdConfig error: ${e?.message}")
    }
}
