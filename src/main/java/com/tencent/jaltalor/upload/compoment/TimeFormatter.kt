package com.tencent.jaltalor.upload.compoment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {
    /** A count of seconds in pattern (mm:ss when pattern is empty). */
    @JvmStatic
    fun formatRemainTime(pattern: String, seconds: Long): String {
        val format = SimpleDateFormat(if (pattern.isEmpty()) "mm:ss" else pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(seconds * 1000))
    }
}
