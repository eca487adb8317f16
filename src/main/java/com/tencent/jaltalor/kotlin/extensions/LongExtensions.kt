/*
 * Formats Long values for display as durations, sizes and speeds, and checks a value against
 * today's bounds.
 */
package com.tencent.jaltalor.kotlin.extensions

import java.util.Calendar

fun Long.toStringOverZero(): String = if (this > 0) {
    this.toString()
} else {
    ""
}

fun Long.toHMS(): String {
    // 3725 gives hour 1, minute 2, second 5, so "1:02:05"; 125 gives "02:05"; hours are never
    // padded.
    val second = this % 60
    val minute = this / 60 % 60
    val hour = this / 3600
    return if (hour > 0) {
        val mm = "%02d".format(minute)
        val ss = "%02d".format(second)
        "$hour:$mm:$ss"
    } else {
        val mm = "%02d".format(minute)
        val ss = "%02d".format(second)
        "$mm:$ss"
    }
}


fun Long.toFileSize() = this.toFloat().run {
    // The receiver is treated as KB: 1536 shows "1.50MB", 512 shows "512.00KB".
    val size = this * 1f / 1024
    if (size >= 1) {
        "%.2f".format(size) + "MB"
    } else {
        "%.2f".format(this) + "KB"
    }
}

fun Long.toSpeedSize() = this.toFloat().run {
    val speed = this * 1f / 1024
    if (speed >= 1) {
        "%.1f".format(speed) + "M/s"
    } else {
        "%d".format(this@toSpeedSize) + "K/s"
    }
}

fun Long.isToday(): Boolean {
    val min = Calendar.getInstance().asStartTime()
    val max = Calendar.getInstance().asEndTime()
    return min <= this && max >= this
}
