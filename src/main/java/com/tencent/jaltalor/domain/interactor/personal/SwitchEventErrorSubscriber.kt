/*
 * Error consumer for the foreground/background event stream that logs the message under the
 * manager's tag and does nothing else.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object SwitchEventErrorSubscriber : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onSwitchEventError(t)
    }

    fun onSwitchEventError(e: Throwable) {
        GLog.e(FeatureFlagsConfigManager.TAG, "RxBus onReceive SwitchFrontAndBackEvent error=" + e.message)
    }
}
