/*
 * Lets through only LuxGiftEvent items whose eventType is "looper"; the decorator never sees other
 * events.
 */
package com.tencent.jaltalor.decorators.room

import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent

import io.reactivex.functions.Predicate

internal object LuxLooperEventFilter : Predicate<LuxGiftEvent> {
    override fun test(it: LuxGiftEvent): Boolean {
        return it.eventType == "looper"
    }
}
