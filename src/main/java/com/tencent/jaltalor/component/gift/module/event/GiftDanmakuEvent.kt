/*
 * Danmaku event with a single kind, carrying a nullable buy response and a nullable
 * VideoDanmakuDelegate.
 */
package com.tencent.jaltalor.component.gift.module.event

import com.tencent.jaltalor.component.gift.data.model.video.VideoDanmakuDelegate
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp

/**
 *  说明：礼物弹幕事件
 */
class GiftDanmakuEvent(event: Event, val buyResp: GiftBuyResp?, val danmakuDelegate: VideoDanmakuDelegate?) :
    BaseGiftEvent() {

    init {
        this.eventName = event.eventName
    }


    /**
     * With only one constant, every instance is named "buy_finish".
     */
    enum class Event(val eventName: String) {
        BUY_FINISH("buy_finish")
    }

    override fun toString(): String {
        // Prints the response but not the delegate.
        return "GiftDanmakuEvent(eventName=$eventName, $buyResp)"
    }
}
