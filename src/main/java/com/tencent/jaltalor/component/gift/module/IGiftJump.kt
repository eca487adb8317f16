package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq

/**
 *  说明：礼物跳转功能接口
 */
interface IGiftJump : IBaseGiftModule {

    /**
     * 开始跳转流程的入口
     *
     * @param buyInfo [GiftBuyReq]
     */
    fun start(buyInfo: GiftBuyReq)
}
