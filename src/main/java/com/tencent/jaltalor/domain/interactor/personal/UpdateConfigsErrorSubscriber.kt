/*
 * Error path of a config fetch, which clears the in-flight flag so later non-forced refreshes can
 * run again, then logs the exception without calling the callback.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object UpdateConfigsErrorSubscriber : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onUpdateError(t)
    }

    private fun onUpdateError(e: Throwable) {
        FeatureFlagsConfigManager.mIsRequestingConfig.set(false)
        GLog.e(FeatureFlagsConfigManager.TAG, "updateConfigs: --> exception: $e")
    }
}
