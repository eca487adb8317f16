/*
 * Holds event observers in registration order and passes each notified event, synchronously on the
 * caller's thread, to every observer whose check accepts it; the Boolean returned by handle is
 * ignored.
 */
package com.tencent.jaltalor.component.giftpanel.store

import java.util.ArrayList

class EventManager {
    private val eventObservers = ArrayList<EventObserver>()

    fun add(observer: EventObserver) {
        eventObservers.add(observer)
    }

    fun remove(observer: EventObserver) {
        eventObservers.remove(observer)
    }

    fun notifyEvent(event: Event) {
        // The loop walks the live list, so observers must not be added or removed from inside
        // handle.
        for (observer in eventObservers) {
            if (!observer.check(event)) {
                continue
            }
            observer.handle(event)
        }
    }

    fun destroy() {
        eventObservers.clear()
    }
}
