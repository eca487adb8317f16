/*
 * Consumer for login bus events that forces a config reload, bypassing the in-flight guard, after
 * a login with result 0 or after any logout.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.helper.rxevent.LoginEvent
import io.reactivex.functions.Consumer

class LoginEventSubscriber(private val onGetConfig: FeatureFlagsConfigManager.OnGetConfig?) : Consumer<LoginEvent> {
    override fun accept(t: LoginEvent) {
        handleLoginEvent(t)
    }

    private fun handleLoginEvent(event: LoginEvent) {
        var eventType = event.eventType
        // Other event types, and logins with a nonzero result, do nothing.
        if (eventType == LoginEvent.EVENT_TYPE_LOGIN && event.result == 0) {
            // 登录成功,重新拉取配置
            FeatureFlagsConfigManager.updateConfigs(true, onGetConfig)
        } else if (eventType == LoginEvent.EVENT_TYPE_LOGOUT) {
            // 退出登录,重新拉取配置
            FeatureFlagsConfigManager.updateConfigs(true, onGetConfig)
        }
    }
}
