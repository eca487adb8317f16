package com.tencent.jaltalor.upload.helper

import com.tencent.jaltalor.upload.compoment.helper.VideoDurationFormatter

object TimeFormatHelper {
    @JvmStatic
    fun formatTime(timeMs: Int, totalMs: Int): String = VideoDurationFormatter.format(timeMs.toLong(), totalMs.toLong())

    @JvmStatic
    fun formatSpeed(speed: Long): String = VideoDurationFormatter.formatSpeed(speed)
}
