package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq

/**
 *  说明：礼物购买验证器，外界可以通过此类进行礼物发送验证。
 */

interface IVerifyGiftSend {

    /**
     * 校验是否可以进入送礼流程
     *
     * @param buyInfo [GiftBuyReq]
     * @param action  经过验证之后可以继续执行的动作
     */
    fun verifyGiftSend(buyInfo: GiftBuyReq, action: () -> Unit)

    /**
     * These have the same signatures as IGiftBuyCore's balance accessors but are declared
     * separately from them.
     */
    var goldBalance: Long

    var diamondBalance: Long
}
