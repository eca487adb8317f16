/*
 * Holds the values used to set up danmaku, each with a default.
 */
package com.tencent.jaltalor.component.danmaku

data class DanmakuInitParam(val aid: Long = 0,
                            val pid: String = "",
                            val roomStyle: Int = 0)
