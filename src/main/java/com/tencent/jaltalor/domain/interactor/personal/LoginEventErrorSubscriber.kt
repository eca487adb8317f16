package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.GLog
import io.a.f.g_2

object LoginEventErrorSubscriber : g_2<Throwable> {
    override fun accept(t: Throwable) {
        onLoginEventError(t)
    }

    /**
     * Only logs; no config state or flag is reset here.
     */
    private fun onLoginEventError(e: Throwable) {
        GLog.e(FeatureFlagsConfigManager.TAG, "RxBus onReceive LoginEvent error=" + e.message)
    }
}
