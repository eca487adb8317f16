/*
 * Contract for the send-gift button. show takes the GiftBuyReq being sent and hide takes nothing.
 */
package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.view.combobtn.IComboBtnListener

/**
 *  说明：送礼按钮，主要控制显示，隐藏，以及连击状态
 */
interface IGiftSendBtn : IBaseGiftModule {

    /**
     * Takes only a flag, and implementers decide how the button responds.
     */
    fun immersive(isImmersive: Boolean)

    /**
     * 显示送礼按钮
     *
     * @param buyInfo [GiftBuyReq]
     */
    fun show(buyInfo: GiftBuyReq)

    /**
     * 隐藏送礼按钮
     */
    fun hide()

    /**
     * The combo listener is attached separately from show and hide.
     */
    fun setComboBtnListener(comboBtnListener: IComboBtnListener)
}
