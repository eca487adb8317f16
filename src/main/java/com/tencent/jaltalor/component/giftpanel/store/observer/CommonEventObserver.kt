/*
 * Routes GPCommonEvent instances to four hooks chosen by eventType; subclasses override only the
 * hooks they need, since each defaults to doing nothing.
 */
package com.tencent.jaltalor.component.giftpanel.store.observer

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.event.GPCommonEvent

/**
 * 通用事件处理
 *
 */
open class CommonEventObserver : EventObserver() {

    override fun check(t: Event): Boolean {
        return t is GPCommonEvent
    }

    override fun handle(t: Event): Boolean {
        // Unchecked cast: handle must only receive events that passed check, otherwise a
        // ClassCastException is thrown.
        t as GPCommonEvent
        when (t.eventType) {
            GPCommonEvent.EVENT_OPEN_PANEL -> onGiftPanelOpen()
            GPCommonEvent.EVENT_CLOSE_PANEL -> onGiftPanelClose()
            GPCommonEvent.EVENT_ITEM_SELECT -> {
                (t.obj as? GiftInfo)?.let {
                    onItemSelect(it)
                }
            }
            GPCommonEvent.EVENT_ITEM_RESET -> onItemReset()
        }
        // Returns true even for unknown types, which reach no hook.
        return true
    }

    open fun onGiftPanelOpen() {}

    open fun onGiftPanelClose() {}

    open fun onItemSelect(giftInfo: GiftInfo) {}

    open fun onItemReset() {}
}
