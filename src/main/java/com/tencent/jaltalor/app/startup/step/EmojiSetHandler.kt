/*
 * Serves as the success consumer for the emoji-set load. It merges every emoji map in the received
 * SparseArray into NobleEmocationInfo.customEmojiSpan and then logs success.
 */
package com.tencent.jaltalor.app.startup.step

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import com.tencent.jaltalor.component.danmaku.business.util.emoji.NobleEmocationInfo
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object EmojiSetHandler : Consumer<SparseArray<LinkedHashMap<String, EmocationEntity>>> {

    private const val TAG = "DanmakuStep"

    override fun accept(it: SparseArray<LinkedHashMap<String, EmocationEntity>>) {
        handleEmojiSet(it)
    }

    private fun handleEmojiSet(emotionsMap: SparseArray<LinkedHashMap<String, EmocationEntity>>) {
        val length = emotionsMap.size()
        // Groups are walked by index and all merged into one map. An emoji name found in groups at
        // index 0 and 1 keeps the entry from index 1. An empty array still reaches the success
        // log.
        for (i in 0 until length) {
            val key = emotionsMap.keyAt(i)
            val value = emotionsMap.valueAt(i)
            NobleEmocationInfo.customEmojiSpan.putAll(value)
        }
        GLog.i(TAG, "Get Emoji load data success")
    }

}
