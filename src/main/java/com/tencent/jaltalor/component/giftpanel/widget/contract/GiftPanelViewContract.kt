/*
 * Declares the two sides of the gift panel. One side is a view that opens and closes the panel,
 * takes an extension view creator and preselects a tab or a gift. The other is a presenter that
 * holds the repository and context state. The presenter is the hub the widgets talk through: they
 * post or subscribe to events, register state observers, send keyed requests and look up the
 * current state by its type.
 */
package com.tencent.jaltalor.component.giftpanel.widget.contract

import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.SubscribeEventObserver
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.IExtendViewCreator

import kotlin.reflect.KClass

interface GiftPanelViewContract {
    interface IGiftPanelView {
        fun openGiftPanel()

        fun closeGiftPanel()

        fun setExtendView(creator : IExtendViewCreator)

        fun autoSelectTab(tab : GiftPanelTabState.Tab)

        fun autoSelectGift(giftId : Int)

    }

    interface IGiftPanelPresenter {
        val giftPanelRepository: IGiftPanelRepository
        val contextState: ContextState

        fun postEvent(event: Event)
        fun subscribeEvent(event: Event, subscribeEventObserver: SubscribeEventObserver)

        fun addEventObserver(eventObserver: EventObserver)

        fun addStateObserver(onStateChangeObserver: StateObserver)
        fun clearAllStateObserver()

        /**
         * The outcome is handed to requestCallback rather than returned, and param is untyped, so
         * each RequestKey decides what it must be.
         */
        fun request(requestKey: RequestKey, param : Any?, requestCallback: IRequestCallback)

        fun needRedDot() : Boolean

        fun notifyOpen()

        fun notifyClose()

        /**
         * Generic over the state class, so callers get back the requested state type directly, or
         * null.
         */
        fun <T : State> getState(clasz : KClass<T>): T?
    }
}
