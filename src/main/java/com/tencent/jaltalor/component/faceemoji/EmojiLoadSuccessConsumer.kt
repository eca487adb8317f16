/*
 * Success path of the database load subscription: publishes the loaded map as the shared
 * FaceEmojiData.emojiMap, then tells the listener whether any emojis arrived.
 */
package com.tencent.jaltalor.component.faceemoji

import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import io.reactivex.functions.Consumer

internal class EmojiLoadSuccessConsumer(private val listener: FaceEmojiLoadListener) :
    Consumer<LinkedHashMap<Int, FaceEmojiInfo>> {

    override fun accept(faceEmojiInfos: LinkedHashMap<Int, FaceEmojiInfo>) {
        storeEmojiMapAndNotify(faceEmojiInfos)
    }

    fun storeEmojiMapAndNotify(faceEmojiInfos: LinkedHashMap<Int, FaceEmojiInfo>) {
        FaceEmojiData.emojiMap = faceEmojiInfos
        // An empty map is still stored, replacing any earlier map, but is reported as a failed
        // load.
        val success = faceEmojiInfos.size > 0
        listener.onLoad(success)
    }

}
