package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.GLog
import io.a.f.g_2

object UpdateConfigsErrorSubscriber : g_2<Throwable> {
    override fun accept(t: Throwable) {
        onUpdateError(t)
    }

    private fun onUpdateError(e: Throwable) {
        // Must be cleared on failure too, or non-forced updates would never run again.
        FeatureFlagsConfigManager.mIsRequestingConfig.set(false)
        GLog.e(FeatureFlagsConfigManager.TAG, "updateConfigs: --> exception: $e")
    }
}
