/*
 * Event asking for a price animation for an anchor. Each instance takes its eventId from a
 * class-wide counter at creation, so the first event gets 0, the next 1, and so on.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class GiftPriceLuxAnimEvent(val animId:String,val anchorId: Long,val priceAnimParams: GiftPriceAnimParams) :RxEvent {
    //是否强制播放,逻辑层指定播特效时,需要带此参数
    var forcePlay : Boolean = false

    var attrSrcContent : Map<String,String>? = null

    var extData:Map<String,String>? = null

    companion object{
        private var sEventId = 0
    }

    val eventId: Int = sEventId++
}
