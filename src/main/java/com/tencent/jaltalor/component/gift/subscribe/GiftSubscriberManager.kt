/*
 * Keeps the list of gift event subscribers and fans each event out to them, plus the RxJava
 * subscription container that the scene registers and clears.
 */
package com.tencent.jaltalor.component.gift.subscribe

import com.tencent.jaltalor.component.gift.module.event.BaseGiftEvent
import io.reactivex.disposables.CompositeDisposable

class GiftSubscriberManager {

    val rxJavaSubscription = CompositeDisposable()

    private val subscribers: MutableList<GiftEventSubscriber> by lazy { ArrayList<GiftEventSubscriber>() }

    fun add(subscriber: GiftEventSubscriber) {
        subscribers.add(subscriber)
    }

    fun remove(subscriber: GiftEventSubscriber) {
        subscribers.remove(subscriber)
    }

    fun clear() {
        subscribers.clear()
    }

    /**
     * Calls subscribers in the order they were added. One added twice gets the event twice, and
     * with none registered nothing happens.
     */
    fun dispatchEvent(event: BaseGiftEvent) {
        subscribers.forEach {
            it.handleEvent(event)
        }
    }
}
