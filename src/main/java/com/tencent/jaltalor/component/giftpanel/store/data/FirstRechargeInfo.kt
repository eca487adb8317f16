package com.tencent.jaltalor.component.giftpanel.store.data

import com.tencent.jaltalor.component.gift.data.model.gift.GiftDetailEntity
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState

/**
 * Entry built on an empty GiftDetailEntity and always placed in the pack tab.
 */
class FirstRechargeInfo : GiftInfo(GiftDetailEntity()) {
    init {
        // fixed placeholder id for the first-recharge entry shown in the pack tab
        this.giftId = -100
        this.tabType = GiftPanelTabState.Tab.PACK_TAB.tab
    }
}
