/*
 * Builds a colored SpannableString from a text, a start color, an optional end color and an alpha.
 * Without an end color the whole text gets one solid foreground color; otherwise it gets a
 * gradient span between the two colors.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.tencent.jaltalor.component.danmaku.model.span.ForegroundGradientColorSpan

class RichColorTextSpannable (
        private val textStr: String,
        private val textColorStart: Int,
        private val textColorEnd: Int?,
        private val alpha: Int) {

    companion object {
        private const val TAG = "RichColorTextSpannable"
    }

    fun getSpannableString(): CharSequence {
        // Only the low 24 RGB bits of the color are kept, and the alpha goes into the top byte, so
        // alpha should be 0..255. For example, alpha 0x80 with 0xFF112233 gives 0x80112233.
        val startColor = (alpha shl 24) or (0xffffff and textColorStart)
        val spannableString = SpannableString(textStr)

        // Both spans cover the whole text with inclusive flags, so text inserted at either edge
        // takes the color too.
        if (textColorEnd == null) {
            spannableString.setSpan(ForegroundColorSpan(startColor),
                    0, textStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            val endColor = (alpha shl 24) or (0xffffff and textColorEnd)
            spannableString.setSpan(ForegroundGradientColorSpan("", textStr, intArrayOf(startColor, endColor)),
                    0, textStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

}
