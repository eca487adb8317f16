package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.app.AppConstants
import java.io.File

/**
 * Finds the player's log files (the folder the player writes to, AppConstants.QGPLAYER_LOGGER).
 */
object QGPlayerLoggerFileObtain {

    /**
     * Paths of the log files last written between [startTime] and [endTime] (ms), oldest first.
     */
    @JvmStatic
    fun getLogger(startTime: Long, endTime: Long): List<String> {
        val files = File(AppConstants.QGPLAYER_LOGGER).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.lastModified() in startTime..endTime }
                .sortedBy { it.lastModified() }
                .map { it.absolutePath }
    }
}
