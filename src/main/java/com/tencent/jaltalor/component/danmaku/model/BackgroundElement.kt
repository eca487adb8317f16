/*
 * Draws a background behind the text built so far: the span parsed from the image config is laid
 * over the whole builder rather than adding characters, so length() is zero.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.material.MaterialManager
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife

open class BackgroundElement : ImageElement() {

    var bgSpan: CustomSpanViewLife? = null

    override fun parseImageSpan() {
        bgSpan = MaterialManager.parseBackground(context, this)
    }


    override fun appendSubSpan(ssb: SpannableStringBuilder) {
        // The span starts at 0, so it covers only text appended before this element; later text
        // does not extend it.
        bgSpan?.let { bgSpan ->
            ssb.setSpan(bgSpan, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun isEmpty(): Boolean {
        return bgSpan == null
    }

    override fun reuseElement() {
        super.reuseElement()
        bgSpan = null
    }

    override fun length(): Int = 0
}
