package com.tencent.jaltalor.component.gift.module.event

/**
 *  说明：事件基类
 */
open class BaseGiftEvent {
    /**
     * Starts empty until a subclass's init block assigns it.
     */
    var eventName: String = ""
}
