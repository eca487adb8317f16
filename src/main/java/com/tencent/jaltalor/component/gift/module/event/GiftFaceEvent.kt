/*
 * Face-animation event holding an image URL. When omitted, forAll defaults to false and uid
 * defaults to 0.
 */
package com.tencent.jaltalor.component.gift.module.event

/**
 *  说明：礼物表情相关事件
 */
class GiftFaceEvent(event: Event, val imgUrl: String, val forAll: Boolean = false, val uid: Long = 0) : BaseGiftEvent() {

    init {
        eventName = event.eventName
    }


    enum class Event(val eventName: String) {
        SHOW_ANIM("show_anim"),
    }

    /**
     * Leaves imgUrl, forAll and uid out of the printed form.
     */
    override fun toString(): String {
        return "GiftFaceEvent(eventName=$eventName)"
    }


}
