package com.tencent.jaltalor.upload.compoment.helper

import java.util.Locale

object VideoDurationFormatter {
    /** timeMs as mm:ss, or HH:mm:ss when totalMs reaches an hour. */
    @JvmStatic
    fun format(timeMs: Long, totalMs: Long): String {
        val seconds = timeMs / 1000
        return if (totalMs >= 3600_000L) {
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    /** speed in bytes per ms (about KB/s), as KB/s or MB/s. */
    @JvmStatic
    fun formatSpeed(speed: Long): String {
        return if (speed >= 1024) String.format(Locale.US, "%.1fMB/s", speed / 1024f) else "${speed}KB/s"
    }
}
