/*
 * Wraps a danmaku with fixed display text and reports its pixel width, measured at the given text
 * size; recycling does nothing.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku

import android.text.TextPaint

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

open class CharSequenceSpannable constructor(danmaku: VideoDanmaku, private val charSequence: CharSequence, val size: Float) : IDanmakuSpannable {

    val danmaku = danmaku

    override fun getVideoDanmaku(): VideoDanmaku {
        return this.danmaku
    }

    override fun onViewRecycled() {
    }

    override fun getSpannableString(): CharSequence {
        return this.charSequence
    }

    override fun getWidth(): Int {
        // A new paint is made on every call, so only textSize is set and every other paint setting
        // is the default.
        return TextPaint().apply {
            textSize = size

        }.measureText(charSequence, 0, charSequence.length).toInt()
    }

}
