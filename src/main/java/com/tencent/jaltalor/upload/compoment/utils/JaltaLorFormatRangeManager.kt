/*
 * Rebuilds text with its format ranges: the ranges are sorted, the text between them has
 * AtSignSpan.PATTERN matches removed, and each range becomes its converted char sequence.
 */
package com.tencent.jaltalor.upload.compoment.utils

import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.presentation.widget.mention.model.FormatRange
import com.tencent.jaltalor.presentation.widget.mention.util.FormatRangeManager

class JaltaLorFormatRangeManager : FormatRangeManager() {

    override fun getFormatCharSequence(text: String): CharSequence {
        if (isEmpty()) {
            return text
        }
        var start = 0
        val list = get()
        // Ranges must be in text order, because each gap is substring(start, it.from) and a from
        // below the previous to would make substring throw.
        list.sort()
        val builder = StringBuilder("")
        list.forEach {
            if (it is FormatRange) {
                val charSequence = it.convert.formatCharSequence()
                // 格式范围之间的普通文本去掉匹配AtSignSpan.PATTERN的内容
                builder.append(AtSignSpan.PATTERN.matcher(text.substring(start, it.from)).replaceAll(""))
                builder.append(charSequence)
                start = it.to
            }
        }
        // Text after the last range is not stripped: with length 10 and one range 2..5, characters
        // 5..9 are kept unchanged.
        return builder.append(text.substring(start)).toString()
    }

}
