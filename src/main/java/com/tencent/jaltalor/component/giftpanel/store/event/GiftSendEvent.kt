/*
 * Type-0 event pairing a non-null gift with its GiftExt send options.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.Event

class GiftSendEvent(val giftInfo: GiftInfo, val ext: GiftExt) : Event(0)
