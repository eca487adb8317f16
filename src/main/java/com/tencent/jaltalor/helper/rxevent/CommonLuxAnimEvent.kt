/*
 * RxEvent naming an animation id and an anchor id. After construction, forcePlay and needReport
 * are false and both maps are null.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class CommonLuxAnimEvent(val animId:String,val anchorId: Long) :RxEvent {
    //是否强制播放,逻辑层指定播特效时,需要带此参数
    var forcePlay : Boolean = false

    var attrSrcContent : Map<String,String>? = null

    var extData:Map<String,String>? = null

    //上报参数
    var needReport:Boolean = false
}
