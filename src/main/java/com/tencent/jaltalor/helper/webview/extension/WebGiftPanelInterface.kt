/*
 * Gift operations a host exposes to web code: three openGiftPanel overloads, by tab or by gift and
 * lottery id, each returning an Int, plus simpleSendGift, which returns a Boolean.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent

interface WebGiftPanelInterface : HybridUiBaseInterface {

    companion object {
        val FROM_NON = 0
        /**
         * A var with a private setter, so code outside the companion can read it but not change
         * it.
         */
        var FROM_LUCKY_GIFT = 1
            private set
    }

    fun openGiftPanel(tabId: Int, from: Int): Int

    fun openGiftPanel(giftId: Int, lotteryId: String): Int

    fun openGiftPanel(giftId: Int, lotteryId: String, alwaysOpen: Boolean, from: Int): Int

    fun simpleSendGift(buyReq: GiftBuyReq, callBack: LiveRoomGiftComponent.OnceBuyCallBack): Boolean
}
