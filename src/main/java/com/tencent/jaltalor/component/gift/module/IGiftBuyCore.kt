package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq

/**
 *  说明：礼物购买核心 Module, 负责礼物购买
 */
interface IGiftBuyCore : IBaseGiftModule {

    /**
     * 购买礼物
     *
     * @param buyInfo [GiftBuyReq]
     */
    fun buyGift(buyInfo: GiftBuyReq)

    /**
     * 检查礼物是否能买
     *
     * @param buyInfo [GiftBuyReq]
     */
    fun check(buyInfo: GiftBuyReq?): Boolean

    /**
     * Registers the callback that receives lastBuyFinish.
     */
    fun setGiftBuyEventListener(eventListener: IGiftBuyEventListener)

    /**
     * Gold and diamond balances are separate Long values, each with its own setter and getter.
     */
    var goldBalance: Long

    var diamondBalance: Long
}
