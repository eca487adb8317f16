/*
 * Success path of the server load started by initFaceEmoji: replaces the shared
 * FaceEmojiData.emojiMap with the result and notifies no one, so readers see the new map the next
 * time they read it.
 */
package com.tencent.jaltalor.component.faceemoji

import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import io.reactivex.functions.Consumer

internal object EmojiMapStore : Consumer<LinkedHashMap<Int, FaceEmojiInfo>> {
    fun storeEmojiMap(emojiMap: LinkedHashMap<Int, FaceEmojiInfo>) {
        FaceEmojiData.emojiMap = emojiMap
    }

    override fun accept(emojiMap: LinkedHashMap<Int, FaceEmojiInfo>) {
        storeEmojiMap(emojiMap)
    }

}
