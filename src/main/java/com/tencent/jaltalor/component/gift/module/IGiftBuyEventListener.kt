/*
 * Single-method callback, attached through IGiftBuyCore.setGiftBuyEventListener.
 */
package com.tencent.jaltalor.component.gift.module

/**
 *  说明：购买礼物结束后回调
 */
interface IGiftBuyEventListener {
    fun lastBuyFinish()
}
