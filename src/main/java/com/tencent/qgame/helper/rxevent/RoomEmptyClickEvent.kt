package com.tencent.qgame.helper.rxevent

/**
 * Not an RxEvent; as a data class, events with equal fields compare equal.
 */
data class RoomEmptyClickEvent(val singleClick:Boolean,val indexKey:Int)
