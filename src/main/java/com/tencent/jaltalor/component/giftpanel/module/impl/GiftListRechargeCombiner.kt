/*
 * Zip combiner for the gift-list refresh: it pairs a loaded GiftList with the first-recharge flag
 * into a RefreshResult and does no other work.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import com.tencent.jaltalor.data.model.gift.GiftList
import io.reactivex.functions.BiFunction

internal object GiftListRechargeCombiner : BiFunction<GiftList, Boolean, GiftPanelListModule.RefreshResult> {
    override fun apply(giftList: GiftList, first: Boolean): GiftPanelListModule.RefreshResult {
        return GiftPanelListModule.RefreshResult(giftList, first)
    }
}
