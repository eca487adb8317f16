/*
 * Attaches spans to spannable text. Two helpers turn a single span into a one-character "$"
 * placeholder, with or without a trailing space, and give empty text for a null span.
 * setSpanFallThrough covers a whole builder. appendTextWithSpans styles only the newly appended
 * range.
 */
package com.tencent.jaltalor.component.danmaku.helper

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class SpanUtils {

    companion object {

        fun spanToSpannableString(span: CharacterStyle?): CharSequence {
            if (span == null) {
                return SpannableString("")
            }
            val ssb = SpannableString("$ ")
            // The span covers only the "$", so the trailing space stays unstyled.
            ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb
        }

        fun spanToSpannableStringWithoutSpace(span: CharacterStyle?): CharSequence {
            if (span == null) {
                return SpannableString("")
            }
            val ssb = SpannableString("$")
            ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb
        }

        fun setSpanFallThrough(ssb: SpannableStringBuilder?, span: UpdateAppearance?) {
            // An empty builder is skipped, since a span over 0..0 would style nothing.
            if (ssb == null || ssb.isEmpty() || span == null) {
                return
            }
            ssb.setSpan(span, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun appendTextWithSpans(ssb: SpannableStringBuilder?, text: CharSequence?, vararg spans: CharacterStyle?) {
            if (ssb == null || text == null) {
                return
            }
            ssb.append(text)
            for (span in spans) {
                if (span == null) {
                    continue
                }
                // The range is computed after appending, for example a builder of length 4 plus
                // "abc" gives 4..7. EXCLUSIVE_EXCLUSIVE keeps later text inserted at either edge
                // outside the span.
                ssb.setSpan(span, ssb.length - text.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

}
