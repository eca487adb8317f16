package com.tencent.jaltalor.upload

import com.tencent.jaltalor.upload.compoment.TimeFormatter

/** Remaining upload time, a count of seconds, in pattern (mm:ss when empty). */
object SpeedFormatter {
    @JvmStatic
    fun format(pattern: String, seconds: Long): String = TimeFormatter.formatRemainTime(pattern, seconds)
}
