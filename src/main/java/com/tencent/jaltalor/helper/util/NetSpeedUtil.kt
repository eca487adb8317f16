package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.upload.compoment.helper.toSpeedSize

/**
 * Display form of an upload speed.
 */
object NetSpeedUtil {

    /** A speed in bytes per millisecond (about KB/s) as K/s, or M/s from 1024 on. */
    @JvmStatic
    fun formatSpeed(speed: Long): String = speed.toSpeedSize()
}
