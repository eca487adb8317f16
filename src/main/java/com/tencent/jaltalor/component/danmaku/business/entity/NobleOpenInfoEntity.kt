/*
 * Holds a time and three strings, each defaulting to 0 or empty.
 */
package com.tencent.jaltalor.component.danmaku.business.entity

data class NobleOpenInfoEntity(
        val time: Int = 0,
        val bg: String = "",
        val effect: String = "",
        val globalNotifyBg: String = ""
)
