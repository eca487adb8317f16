/*
 * RxEvent carrying a nullable GiftRewardInfo, so subscribers must handle a null payload.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent
import com.tencent.jaltalor.data.model.gift.GiftRewardInfo

class GiftRewardEvent(val info: GiftRewardInfo?) : RxEvent
