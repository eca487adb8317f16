/*
 * Global face-emoji lookup by id, which returns null until emojiMap is set or when the id is
 * absent.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

import java.util.LinkedHashMap

object FaceEmojiData {
    var emojiMap: LinkedHashMap<Int, FaceEmojiInfo>? = null
        set(value) {
            field = value
        }

    fun getEmojiInfo(id: Int): FaceEmojiInfo? {
        return emojiMap?.get(id)
    }
}
