/*
 * Success path of a config fetch, which clears the in-flight flag before calling the optional
 * callback, so a refresh started from the callback is not dropped.
 */
package com.tencent.jaltalor.domain.interactor.personal

import io.reactivex.functions.Consumer

class UpdateConfigsSubscriber(private val onGetConfig: FeatureFlagsConfigManager.OnGetConfig?) : Consumer<Void?> {
    override fun accept(t: Void?) {
        handleUpdateDone(t)
    }

    private fun handleUpdateDone(v: Void?) {
        FeatureFlagsConfigManager.mIsRequestingConfig.set(false)
        onGetConfig?.onGetConfig()

    }
}
