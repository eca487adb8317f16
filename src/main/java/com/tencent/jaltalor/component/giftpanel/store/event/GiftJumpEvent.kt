/*
 * Type-0 event carrying the gift for a jump, which may be null.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event

class GiftJumpEvent(val giftInfo: GiftInfo?) : Event(0)
