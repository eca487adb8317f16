/*
 * Emoji entry whose name and URL are exposed through the EmocationInfo properties, plus one
 * shared, insertion-ordered map of EmocationEntity keyed by string.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity

import java.util.LinkedHashMap

class NobleEmocationInfo(private val name: String, override val emocationText: String, private val url: String):EmocationInfo {
    override val emocationName: String
        get() = name

    override val emocationURL: String
        get() = url

    companion object {
        /**
         * Gives Java callers a static getter.
         */
        @JvmStatic
        val customEmojiSpan: LinkedHashMap<String, EmocationEntity> = LinkedHashMap()
    }
}
