package com.tencent.jaltalor.component.danmaku.util

import android.graphics.Color

/**
 * @param defaultColor 如果 this 为 null,或者 parse 出错，则用这个颜色
 */
fun String?.safeParseColor(defaultColor: Int): Int {
    var color = defaultColor

    if (this != null) {
        try {
            // Color.parseColor throws on unknown names or bad hex, which leaves the default.
            color = Color.parseColor(this)
        } catch (e: Exception) {
            // do nothing
        }
    }

    return color
}

/**
 * @param defaultValue 如果 this 为 null,或者 parse 出错，则用这个值
 */
fun String?.safeToFloat(defaultValue: Float): Float {
    var value = defaultValue

    if (this != null) {
        try {
            // Only NumberFormatException is caught here.
            value = this.toFloat()
        } catch (e: NumberFormatException) {
            // do nothing
        }
    }

    return value
}
