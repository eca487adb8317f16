/*
 * Open base class for gift modules, built from a gift event observer and a subscriber manager.
 */
package com.tencent.jaltalor.component.gift.module.impl

import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager

open class BaseGiftModule(
        eventObserver: GiftEventObserver,
        subscriberManager: GiftSubscriberManager) {
}
