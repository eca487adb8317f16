/*
 * Consumer for foreground/background switch events that asks for a non-forced config refresh when
 * the state is 0. Any other state is ignored, and a fetch already running suppresses the request.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent
import io.reactivex.functions.Consumer

class SwitchEventSubscriber(private val onGetConfig: FeatureFlagsConfigManager.OnGetConfig?) : Consumer<SwitchFrontAndBackEvent> {
    override fun accept(t: SwitchFrontAndBackEvent) {
        handleSwitchEvent(t)
    }

    private fun handleSwitchEvent(event: SwitchFrontAndBackEvent) {
        if (event.state == 0) {
            FeatureFlagsConfigManager.updateConfigs(false, onGetConfig)
        }
    }

}
