/*
 * Starts the gift jump flow. start accepts a request only if its gift can jump and the buy-core
 * check passes, and then publishes a JUMP_PAGE GiftJumpEvent carrying that request. Any failure
 * only logs an error and returns, with no event.
 */
package com.tencent.jaltalor.component.gift.module.impl

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftBuyCore
import com.tencent.jaltalor.component.gift.module.IGiftJump
import com.tencent.jaltalor.component.gift.module.event.GiftJumpEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.GLog

class GiftJumpModule(private val eventObserver: GiftEventObserver,
                     private val subscriberManager: GiftSubscriberManager,
                     private val buyCoreModule: IGiftBuyCore) : BaseGiftModule(eventObserver, subscriberManager), IGiftJump {

    companion object {
        private const val TAG = "Gift.GiftJumpModule"
    }

    override fun start(buyReq: GiftBuyReq) {
        // A null giftInfo counts as not jumpable, because the result is compared against true.
        if (buyReq.giftInfo?.canJump() != true) {
            GLog.e(TAG, "gift can't jump")
            return
        }

        // Fixed at 1 before the check, so the check sees a single increment; the request keeps
        // this value even when the check fails.
        buyReq.comboIncrease = 1
        if (!buyCoreModule.check(buyReq)) {
            GLog.e(TAG, "balance_not_enough")
            return
        }

        GLog.i(TAG, "start jump")
        eventObserver.eventNotify(GiftJumpEvent(GiftJumpEvent.Event.JUMP_PAGE, buyReq))
    }
}
