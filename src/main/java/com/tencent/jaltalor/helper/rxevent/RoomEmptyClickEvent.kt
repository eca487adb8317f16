/*
 * Data class, not an RxEvent, holding a click flag and an index key.
 */
package com.tencent.jaltalor.helper.rxevent

data class RoomEmptyClickEvent(val singleClick:Boolean,val indexKey:Int)
