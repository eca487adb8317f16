/*
 * Each instance carries exactly one of the four Event constants, and subscribers branch on that
 * value.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 控制礼物面板按钮震动,展示红点,消失红点
 */
class GiftBtnEvent(val event: Event) : RxEvent {
    enum class Event {
        SHAKE, STOP_SHAKE, FORCE_SHOW_REDDOT, FORCE_DISMISS_REDDOT
    }
}
