package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent
import com.tencent.qgame.data.model.gift.GiftRewardInfo

/**
 * info may be null, so subscribers must check it before reading.
 */
class GiftRewardEvent(val info: GiftRewardInfo?) : RxEvent
