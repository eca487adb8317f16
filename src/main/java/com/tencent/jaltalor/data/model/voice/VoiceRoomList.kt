/*
 * Mutable room-list holder with two timestamps, a total count and the item list, all empty or zero
 * by default.
 */
package com.tencent.jaltalor.data.model.voice

import java.util.ArrayList

//房间列表数据
class VoiceRoomList {
    var currentTime: Long = 0
    var updateTime: Long = 0
    var totalNum: Long = 0
    var roomItems: ArrayList<VoiceRoomItem> = ArrayList()

    /**
     * Prints the list size rather than the items themselves.
     */
    override fun toString(): String {
        return ("VoiceRoomList(currentTime=" + currentTime
                + ", updateTime=" + updateTime
                + ", totalNum=" + totalNum
                + ", roomItems size=" + roomItems.size +")")
    }

}
