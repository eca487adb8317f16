/*
 * Type -1 event carrying a graffiti drawing result plus two callbacks, cb and moneyLeak, for the
 * handler to invoke.
 */
package com.tencent.jaltalor.component.giftpanel.store.event

import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift

class GraffitiGiftEvent(val result: GraffitiGift.DrawResult,
                        val cb: () -> Unit,
                        val moneyLeak: () -> Unit) : Event(-1)
