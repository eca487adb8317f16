/*
 * Keeps running counts of received danmaku and of those whose message type is gift, and logs the
 * ratio after each batch. It also provides extension helpers that flag text containing characters
 * outside the ordinary printable ranges. The counters live in a process-wide singleton, and the
 * shown code never resets them.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.GLog

object DanmakuStatistics {

    private const val TAG = "DanmakuStatistics"

    private var total = 0
    private var colorCount = 0

    fun addDanmakus(danmakus: List<VideoDanmaku>) {
        for (danmaku in danmakus) {
            total++
            if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT) {
                colorCount++
            }
        }
        GLog.i(TAG, "$colorCount/$total")
    }

    fun CharSequence.containsEmoji(): Boolean {
        val len = length
        for (i in 0..len - 1) {
            if (this[i].isEmojiCharacter()) {
                return true
            }
        }
        return false
    }

    // true for characters outside the ordinary printable ranges
    fun Char.isEmojiCharacter(): Boolean {
        // Surrogate halves fall outside the accepted ranges, so any character beyond the basic
        // plane, such as most emoji, makes containsEmoji return true.
        val codePoint = this
        return !(codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9 || codePoint.toInt() == 0xA
                || codePoint.toInt() == 0xD || codePoint.toInt() in 0x20..0xD7FF
                || codePoint.toInt() in 0xE000..0xFFFD || codePoint.toInt() in 0x10000..0x10FFFF)
    }
}
