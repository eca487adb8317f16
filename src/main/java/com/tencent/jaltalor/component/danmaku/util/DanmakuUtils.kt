/*
 * Builds danmaku display text from element lists and recycles elements into a keyed object pool.
 * combine orders elements by descending priority, drops empty ones and lets each append itself to
 * one SpannableStringBuilder. reuse walks the list only to reset reusable elements and return them
 * to the pool under a type-based key, counting each element it visits.
 */
package com.tencent.jaltalor.component.danmaku.util

import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.model.BackgroundElement
import com.tencent.jaltalor.component.danmaku.model.BaseElement
import com.tencent.jaltalor.component.danmaku.model.IconElement
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.ShapeBackgroundElement
import com.tencent.jaltalor.component.danmaku.model.TextElement
import com.tencent.jaltalor.component.danmaku.objectpool.impl.GenericKeyedObjectPool
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog

class DanmakuUtils {

    companion object {

        const val TAG = "DanmakuUtils"
        /**
         * Incremented once for every element passed to reuse, whether or not it can be reused;
         * nothing here resets it.
         */
        var resuse_count = 0
        /**
         * 弹幕预期{正常尺寸}的文本大小
         */
        var danmakuDefaultSizeDp = 14

        fun combine(elements: List<BaseElement>?): CharSequence {
            // Sorting comes before filtering and is stable, so equal priorities keep list order. A
            // list that Checker.isEmpty accepts yields an empty string.
            return if (Checker.isEmpty(elements)) "" else elements!!
                    .asSequence()
                    .sortedByDescending { it.priority }
                    .filter { !it.isEmpty() }
                    .fold(SpannableStringBuilder(), {
                        builder, rule ->
                        rule.appendSpannableString(builder)
                        builder
                    })
        }


        fun reuse(elements: List<BaseElement>?, elementsPool: GenericKeyedObjectPool<String, BaseElement>?): CharSequence {
            return if (Checker.isEmpty(elements)) "" else elements!!
                    .asSequence()
                    .fold(SpannableStringBuilder(), {
                        // ShapeBackgroundElement is tested before BackgroundElement, so if it is a
                        // subtype it still gets key "4"; unknown types fall back to "1".
                        builder, element ->
                        val e: BaseElement? = element
                        // 按元素类型选择对象池的 key
                        val key = when (e) {
                            is TextElement -> "1"
                            is IconElement -> "2"
                            is ShapeBackgroundElement -> "4"
                            is BackgroundElement -> "3"
                            is RichElement -> "5"
                            else -> "1"
                        }
                        try {
                            resuse_count++
                            if (element.can_reuse) {
                                element.reuseElement()
                                // reuseElement runs even when elementsPool is null. A double or
                                // foreign return raises IllegalStateException, which is logged so
                                // the fold goes on.
                                elementsPool?.returnObject(key, e)
                            }
                        } catch (e: IllegalStateException) {
                            GLog.e(TAG, "dddd an object is returned to the pool that was not borrowed from it or if an object is returned to the pool multiple times, msg: ${e.message}")
                        }
                        builder
                    })
        }

    }
}
