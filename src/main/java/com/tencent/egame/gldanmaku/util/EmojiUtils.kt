package com.tencent.egame.gldanmaku.util

/**
 * Tells whether a text holds emoji (which the plain text renderer cannot draw).
 */
object EmojiUtils {
    fun containsEmoji(text: String): Boolean {
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            if (cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2300..0x23FF
                    || cp in 0x2B00..0x2BFF || cp == 0x200D || cp == 0xFE0F) {
                return true
            }
            i += Character.charCount(cp)
        }
        return false
    }
}
