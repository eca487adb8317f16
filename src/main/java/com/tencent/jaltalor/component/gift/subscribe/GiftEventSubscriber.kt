/*
 * Base class for gift event listeners. handleEvent sorts an event first by its runtime type, then
 * by its eventName string, and calls the matching open hook; every hook does nothing by default.
 * Subclasses override only the hooks they need. Events whose type or name matches no branch are
 * dropped without error or callback.
 */
package com.tencent.jaltalor.component.gift.subscribe

import com.tencent.jaltalor.component.gift.module.event.BannerShownEvent
import com.tencent.jaltalor.component.gift.module.event.BannerViewClickEvent
import com.tencent.jaltalor.component.gift.module.event.BaseGiftEvent
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.event.GiftComboSendEvent
import com.tencent.jaltalor.component.gift.module.event.GiftDanmakuEvent
import com.tencent.jaltalor.component.gift.module.event.GiftFaceEvent
import com.tencent.jaltalor.component.gift.module.event.GiftJumpEvent

/**
 * Description:礼物订阅者 可订阅礼物模块刷礼物后的事件 包括点击 连击 刷礼物结果事件和礼物跳转相关事件
 */
open class GiftEventSubscriber {

    /**
     * 事件分发 不支持多路复用 手动判断事件类型
     */
    fun handleEvent(event: BaseGiftEvent) {
        // Branches are tested top to bottom and only the first matching type runs. If one listed
        // event type subclassed another, only the earlier branch would fire.
        when (event) {
            is GiftBuyCoreEvent -> {
                // Compares the event's name string with each enum constant's eventName. For
                // example, an event whose eventName equals BUY_FAIL's goes to onGiftBuyFail, while
                // a name matching none of the three constants produces no callback.
                when (event.eventName) {
                    GiftBuyCoreEvent.Event.BUY_SUCCESS.eventName -> {
                        onGiftBuySuccess(event)
                    }
                    GiftBuyCoreEvent.Event.BUY_FAIL.eventName -> {
                        onGiftBuyFail(event)
                    }
                    GiftBuyCoreEvent.Event.CHECK_BALANCE_NOT_ENOUGH.eventName -> {
                        onGiftBalanceNotEnough(event)
                    }
                }
            }

            is GiftComboSendEvent -> {
                // START, CLICK, SEND and STOP are each routed by name alone; this class does not
                // check their order or track combo state between calls.
                when (event.eventName) {
                    GiftComboSendEvent.Event.START.eventName -> {
                        onGiftComboStart(event)
                    }
                    GiftComboSendEvent.Event.CLICK.eventName -> {
                        onGiftComboClick(event)
                    }
                    GiftComboSendEvent.Event.SEND.eventName -> {
                        onGiftComboSend(event)
                    }
                    GiftComboSendEvent.Event.STOP.eventName -> {
                        onGiftComboStop(event)
                    }
                }
            }

            is GiftDanmakuEvent -> {
                // BUY_FINISH is the only GiftDanmakuEvent name handled; any other name is ignored.
                when (event.eventName) {
                    GiftDanmakuEvent.Event.BUY_FINISH.eventName -> {
                        onGiftDanmakuBuyFinish(event)
                    }
                }
            }

            is BannerViewClickEvent -> {
                // One event type serves both banners, and eventName alone picks the guardian or
                // the gift hook.
                when (event.eventName) {
                    BannerViewClickEvent.Event.GUARDIAN_BANNER.eventName -> {
                        onGuardianBannerViewClick(event)
                    }
                    BannerViewClickEvent.Event.GIFT_BANNER.eventName -> {
                        onGiftBannerViewClick(event)
                    }
                }
            }

            is BannerShownEvent -> {
                // Banner shown, jump and face events each have a single hook, so their eventName
                // is not checked.
                onBannerShow(event)
            }

            is GiftJumpEvent -> {
                onGiftJump(event)
            }

            is GiftFaceEvent -> {
                onGiftFaceShow(event)
            }
        }
    }

    /**
     * 礼物余额不足通知
     */
    open fun onGiftBalanceNotEnough(event: GiftBuyCoreEvent) {

    }

    /**
     * 送礼成功
     */
    open fun onGiftBuySuccess(event: GiftBuyCoreEvent) {

    }

    /**
     * 送礼失败
     */
    open fun onGiftBuyFail(event: GiftBuyCoreEvent) {

    }

    /**
     * 连击点击
     */
    open fun onGiftComboClick(event: GiftComboSendEvent) {

    }

    /**
     * 连击开始
     */
    open fun onGiftComboStart(event: GiftComboSendEvent) {

    }

    /**
     * 连击次数发生变化
     */
    open fun onGiftComboSend(event: GiftComboSendEvent) {

    }

    /**
     * 连击结束
     */
    open fun onGiftComboStop(event: GiftComboSendEvent) {

    }

    /**
     * 弹幕发送完成
     */
    open fun onGiftDanmakuBuyFinish(event: GiftDanmakuEvent) {

    }

    /**
     * guardian banner view 点击
     */
    open fun onGuardianBannerViewClick(event: BannerViewClickEvent) {

    }

    /**
     * gift banner view点击
     */
    open fun onGiftBannerViewClick(event: BannerViewClickEvent) {

    }

    /**
     * banner view显示
     */
    open fun onBannerShow(event: BannerShownEvent) {

    }

    /**
     * 礼物跳转
     */
    open fun onGiftJump(event: GiftJumpEvent) {

    }

    /**
     * 礼物表情展示
     */
    open fun onGiftFaceShow(event: GiftFaceEvent) {

    }
}
