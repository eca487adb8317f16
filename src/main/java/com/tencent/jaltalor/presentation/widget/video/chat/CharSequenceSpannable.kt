/*
 * Holds a danmaku with fixed text and measures that text's pixel width at a given size.
 */
package com.tencent.jaltalor.presentation.widget.video.chat

import android.text.TextPaint

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

open class CharSequenceSpannable(val danmaku: VideoDanmaku, private val charSequence: CharSequence, val size: Float) : IDanmakuSpannable {
    override fun getVideoDanmaku(): VideoDanmaku {
        return danmaku
    }

    override fun getSpannableString(): CharSequence {
        return charSequence
    }

    /**
     * A fresh TextPaint carries only the size, so the default typeface applies; the float width is
     * truncated, so 57.9 becomes 57.
     */
    override fun getWidth(): Int {
        val paint = TextPaint()
        paint.textSize = size
        return paint.measureText(charSequence, 0, charSequence.length).toInt()
    }

    override fun onViewRecycled() {
        // pure character span doesn't need to do anything special
    }
}
