/*
 * Holds a time and six strings for noble room entry; each defaults to 0 or empty, never null.
 */
package com.tencent.jaltalor.component.danmaku.business.entity

data class NobleEnterRoomInfoEntity(
        val time: Int = 0,
        val barrageColor: String = "",
        val addText: String = "",
        val bg: String = "",
        val animationMask: String = "",
        val barrageBgClassical: String = "",
        val barrageBg: String = ""
)
