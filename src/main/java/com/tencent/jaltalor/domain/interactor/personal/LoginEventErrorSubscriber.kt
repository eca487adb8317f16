/*
 * Error consumer for the login event stream that only logs the message under the manager's tag;
 * once an error arrives, that subscription has ended.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object LoginEventErrorSubscriber : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onLoginEventError(t)
    }

    private fun onLoginEventError(e: Throwable) {
        GLog.e(FeatureFlagsConfigManager.TAG, "RxBus onReceive LoginEvent error=" + e.message)
    }
}
