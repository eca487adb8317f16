package com.tencent.jaltalor.component.gift.module

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq

/**
 *  说明：送礼连击功能接口
 */
interface IGiftSendCombo : IBaseGiftModule {

    /**
     * 开始连击
     *
     * @param buyInfo [GiftBuyReq]
     */
    fun start(buyInfo: GiftBuyReq)

    /**
     * 连击点击
     *
     * @param clickCount 用户连续点击数
     */
    fun click(clickCount: Int)

    /**
     * 停止连击
     */
    fun stop()

    /**
     * 是否处于连击状态
     */
    fun isComboBegin(): Boolean

    /**
     * 发送礼物
     *
     * @param isComboEnd 是否连击结束
     */
    fun send(isComboEnd: Boolean)

    /**
     * @param comboInterval 连击的时间间隔
     */
    fun setComboInterval(comboInterval: Long)

    /**
     * The uid and gold/diamond balance accessors repeat those on IGiftBuyCore and IVerifyGiftSend,
     * and this module receives its values through its own setters.
     */
    var uid: Long

    var goldBalance: Long

    var diamondBalance: Long
}
